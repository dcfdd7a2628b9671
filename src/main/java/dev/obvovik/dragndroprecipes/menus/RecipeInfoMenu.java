/*
 * Shows a three-row menu for one recipe: its two ingredients and output in slots 11, 13 and 15,
 * plus paper buttons that start a chat prompt for the permission or the success chance. A prompt
 * button registers the player with the prompt manager and closes the menu; the chat listener then
 * applies the answer, saves the recipe and reopens this menu. Holders of the admin permission can
 * click the recipe items to have them added to their inventory.
 */
package dev.obvovik.dragndroprecipes.menus;

import com.github.stefvanschie.inventoryframework.gui.GuiItem;
import com.github.stefvanschie.inventoryframework.gui.type.ChestGui;
import com.github.stefvanschie.inventoryframework.pane.StaticPane;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.prompt.PromptType;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.ulilities.BannerUtils;
import dev.obvovik.dragndroprecipes.ulilities.Chat;
import dev.obvovik.dragndroprecipes.ulilities.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class RecipeInfoMenu {

    public static void show(Player player, Recipe recipe) {
        ChestGui gui = new ChestGui(3, Chat.colorize(recipe.getRecipeName()));

        StaticPane pane = new StaticPane(0, 0, 9, 3);
        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER)
                .setName("&fPermission: &7" + recipe.getPermission())
                .addLoreLine("&7Click to Change Recipe Permission")
                .build(), e -> {
            e.setCancelled(true);
            DndRecipes.getInstance().getPromptManager().addPrompted(player, recipe, PromptType.PERMISSION);
            Chat.tell(player, "&aPlease enter the new recipe permission!");
            player.closeInventory();
        }), 3, 0);

        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER)
                .setName("&fChance: &7" + recipe.getSuccess() + "%")
                .addLoreLine("&7Click to Change Recipe Success Rate")
                .build(), e -> {
            e.setCancelled(true);
            DndRecipes.getInstance().getPromptManager().addPrompted(player, recipe, PromptType.CHANCE);
            Chat.tell(player, "&aPlease enter the new recipe success rate!");
            player.closeInventory();
        }), 5, 0);

        // Checked once when the menu opens, not on each click.
        boolean canTake = player.hasPermission("dndrecipe.admin");
        // Pane-wide handler: every click in the pane is cancelled, and admins clicking an item
        // slot get that stack added to their inventory.
        pane.setOnClick(event -> {
            int clickedSlot = event.getSlot();

            event.setCancelled(true);

            if (canTake) {
                // Slot = row*9 + column, so 11, 13 and 15 are row 1, columns 2, 4 and 6, on either
                // side of the plus and equals banners.
                if (clickedSlot == 11) {
                    player.getInventory().addItem(recipe.getItemOne());

                } else if (clickedSlot == 13) {
                    player.getInventory().addItem(recipe.getItemTwo());

                } else if (clickedSlot == 15) {
                    player.getInventory().addItem(recipe.getOut());
                }
            }
        });

        pane.addItem(BannerUtils.getPlusBanner(), 3, 1);
        pane.addItem(BannerUtils.getEqualsBanner(), 5, 1);

        // Filled last: fillWith fills only the free positions, and an item added later on a filled
        // position would not replace the filler.
        pane.fillWith(new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE)
                .setName("&r")
                .build(), e -> e.setCancelled(true));

        gui.addPane(pane);
        gui.show(player);

        // The recipe stacks are written straight into the shown inventory, over the filler, after
        // show has built it.
        Inventory inv = gui.getInventory();
        inv.setItem(11, recipe.getItemOne());
        inv.setItem(13, recipe.getItemTwo());
        inv.setItem(15, recipe.getOut());

    }
}
