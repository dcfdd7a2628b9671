/*
 * Runs drag-and-drop crafting: when a player swaps the cursor stack onto a clicked stack and the
 * pair matches a recipe, it checks the recipe permission and takes the ingredient amounts from
 * both stacks. It then asks the recipe whether crafting succeeds and on success gives the output.
 * Config flags choose two-way matching, the no-permission message and sounds, and texts come from
 * the messages file.
 */
package dev.obvovik.dragndroprecipes.listeners;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.NonNull;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

@AllArgsConstructor
public class InventoryEvent implements Listener {

    @NonNull private final RecipeManager recipeManager;
    @NonNull private final DndRecipes plugin;

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();

        if (e.getAction().equals(InventoryAction.SWAP_WITH_CURSOR)) {
            Recipe recipe = recipeManager.getRecipe(e.getCursor(), e.getCurrentItem());

            if (recipe != null) {
                // A permission of a single space means none is required; the event is left
                // uncancelled here, so the normal swap goes ahead.
                if (!recipe.getPermission().equals(" ") && !p.hasPermission(recipe.getPermission())) {
                    if (plugin.getConfig().getBoolean("permissions.tell-no-permission")) {
                        Chat.tell(p, plugin.getMessagesFile().getString("General.no-recipe-permission"));
                    }
                    return;
                }

                e.setCancelled(true);
                int currentAMT = e.getCurrentItem().getAmount();
                int cursorAMT = e.getCursor().getAmount();
                // Cursor holding item one: e.g. a cursor of 3 of item one needing 2 and a clicked
                // stack of 5 of item two needing 1 leave 1 and 4.
                if (e.getCursor().isSimilar(recipe.getItemOne()) && cursorAMT >= recipe.getItemOne().getAmount()) {
                    e.getCurrentItem().setAmount(currentAMT - recipe.getItemTwo().getAmount());
                    e.getCursor().setAmount(cursorAMT - recipe.getItemOne().getAmount());

                } else if (plugin.getConfig().getBoolean("two-way-crafting")) {
                    e.getCursor().setAmount(cursorAMT - recipe.getItemTwo().getAmount());
                    e.getCurrentItem().setAmount(currentAMT - recipe.getItemOne().getAmount());

                } else {
                    // Neither order applies, so the vanilla swap is allowed.
                    e.setCancelled(false);
                    return;
                }

                // Ingredients were already taken above, so a failed attempt keeps them used up.
                if (!recipe.isCraftingSucceed()) {
                    if (plugin.getConfig().getBoolean("Sound.enabled")) {
                        p.playSound(p.getLocation(),
                                Sound.valueOf(plugin.getConfig().getString("Sound.unsuccessful-sound-played").toUpperCase()),
                                5, 7);
                    }
                    Chat.tell(p, plugin.getMessagesFile().getString("General.recipe-not-successful"));
                    return;
                }

                // addItem returns what did not fit, keyed by index; those stacks are dropped at
                // the player's feet.
                Map<Integer, ItemStack> droppedItems = p.getInventory().addItem(recipe.getOut());
                if (droppedItems.size() > 0) {
                    for (ItemStack item : droppedItems.values()) {
                        p.getWorld().dropItem(p.getLocation(), item);
                    }
                    p.sendMessage(Chat.colorize(plugin.getMessagesFile().getString("General.full-inventory")));
                }

                if (plugin.getConfig().getBoolean("Sound.enabled")) {
                    p.playSound(p.getLocation(),
                            Sound.valueOf(plugin.getConfig().getString("Sound.successful-sound-played").toUpperCase()),
                            5, 7);
                }
            }
        }
    }
}
