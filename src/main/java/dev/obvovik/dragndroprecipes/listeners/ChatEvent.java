/*
 * Completes a chat prompt opened from the recipe info menu: when a prompted player chats, the
 * message becomes the recipe's permission or success chance, the recipe is saved to the storage
 * file, the info menu is reopened and the prompt is cleared. The prompt manager holds each
 * player's recipe and prompt type between the menu click and the chat message.
 */
package dev.obvovik.dragndroprecipes.listeners;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.menus.RecipeInfoMenu;
import dev.obvovik.dragndroprecipes.prompt.PromptManager;
import dev.obvovik.dragndroprecipes.prompt.PromptType;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener {

    private final PromptManager promptManager;

    public ChatEvent(PromptManager promptManager) {
        this.promptManager = promptManager;
    }

    @EventHandler
    @Deprecated
    public void onChat(PlayerChatEvent e) {
        Player player = e.getPlayer();
        if (this.promptManager.isPrompted(player)) {
            PromptType type = this.promptManager.getPromptType(player);

            if (type == PromptType.PERMISSION) {
                this.promptManager.getRecipe(player).setPermission(e.getMessage());

            } else if (type == PromptType.CHANCE) {
                try {
                    this.promptManager.getRecipe(player).setSuccess(Integer.parseInt(e.getMessage()));

                } catch (NumberFormatException ex) {
                    Chat.tell(player, "&cYou did not enter a number!");
                }
            }
            // Cancelling keeps the answer out of public chat; saving, reopening and clearing run
            // even when the chance was not a number, so the old chance stays.
            e.setCancelled(true);
            DndRecipes.getInstance().getRecipeManager().getStorageFile().saveRecipe(this.promptManager.getRecipe(player));
            RecipeInfoMenu.show(player, this.promptManager.getRecipe(player));
            this.promptManager.removePrompted(player);
        }
    }
}
