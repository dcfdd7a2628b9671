package dev.obvovik.dragndroprecipes.menus;

import com.github.stefvanschie.inventoryframework.gui.GuiItem;
import com.github.stefvanschie.inventoryframework.gui.type.ChestGui;
import com.github.stefvanschie.inventoryframework.pane.StaticPane;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.ulilities.BannerUtils;
import dev.obvovik.dragndroprecipes.ulilities.Chat;
import dev.obvovik.dragndroprecipes.ulilities.ItemBuilder;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Six-row editor where the player places two ingredients and an output, then confirms.
 */
@RequiredArgsConstructor
public class RecipeCreateMenu {

    @NonNull private final String recipeName;

    public void show(Player player, ItemStack startingItemOne, ItemStack startingItemTwo, ItemStack startingItemThree) {
        ChestGui gui = new ChestGui(6, Chat.colorize(this.recipeName));

        StaticPane pane = new StaticPane(0, 0, 9, 6);
        // These slots hold a hidden placeholder with no click handler, so the fill leaves them empty
        // and items can be placed in them (AIR has no item meta to show). Pane (x, y) maps to
        // slot y*9+x, giving slots 20, 22 and 24 (2*9+2=20), which Confirm reads.
        GuiItem emptySlot = new GuiItem(new ItemStack(Material.AIR));
        emptySlot.setVisible(false);
        pane.addItem(emptySlot, 2, 2);
        pane.addItem(emptySlot, 4, 2);
        pane.addItem(emptySlot, 6, 2);


        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER)
                .setName("&2First Material")
                .build(), e -> e.setCancelled(true)), 2, 1);

        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER)
                .setName("&2Second Material")
                .build(), e -> e.setCancelled(true)), 4, 1);

        pane.addItem(new GuiItem(new ItemBuilder(Material.PAPER)
                .setName("&aOutput Material")
                .build(),
                e -> e.setCancelled(true)), 6, 1);

        //Confirm Button.
        pane.addItem(new GuiItem(new ItemBuilder(Material.LIME_CONCRETE)
                .setName("&aConfirm")
                .build(), e -> {
            // Cancelled so the button itself cannot be picked up.
            e.setCancelled(true);

            Inventory inv = e.getClickedInventory();
            assert inv != null;
            // Each slot must be neither null nor air.
            if (inv.getItem(20) == null || inv.getItem(20).getType() == Material.AIR ||
                    inv.getItem(22) == null || inv.getItem(22).getType() == Material.AIR ||
                    inv.getItem(24) == null || inv.getItem(24).getType() == Material.AIR) {
                Chat.tell(e.getWhoClicked(), "&cPlease fill all three slots.");
                return;
            }

            ItemStack itemOne = inv.getItem(20);
            ItemStack itemTwo = inv.getItem(22);
            ItemStack outputItem = inv.getItem(24);

            DndRecipes main = DndRecipes.getInstance();
            // The recipe name is both the map key and the title. A single space means no
            // permission is needed, and new recipes start at a success chance of 100.
            main.getRecipeManager().addRecipe(this.recipeName, new Recipe(this.recipeName, itemOne, itemTwo, outputItem,
                    main.getConfig().getBoolean("permissions.use-default") ? main.getConfig().getString("permissions.default-permission") : " ",
                    100));

            player.closeInventory();
            Chat.tell(e.getWhoClicked(), "&aSuccessfully created &f" + this.recipeName + " &arecipe!");
        }), 3, 4);

        //Cancel Button.
        pane.addItem(new GuiItem(new ItemBuilder(Material.RED_CONCRETE)
                .setName("&cCancel")
                .build(), e -> {
            e.setCancelled(true);
            // Gives back what the player placed in the three slots, not the items that the menu
            // was shown with; what does not fit is dropped.
            Inventory inv = e.getClickedInventory();
            assert inv != null;
            ItemStack[] shown = {startingItemOne, startingItemTwo, startingItemThree};
            for (int i = 0; i < 3; i++) {
                ItemStack item = inv.getItem(20 + 2 * i);
                if (item != null && !item.equals(shown[i])) {
                    player.getInventory().addItem(item).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
                }
            }
            player.closeInventory();
            Chat.tell(e.getWhoClicked(), "&cRecipe cancelled.");
        }), 5, 4);

        // Decorative banners between the slots, cancelled so they cannot be taken.
        pane.addItem(BannerUtils.getPlusBanner(), 3, 2);
        pane.addItem(BannerUtils.getEqualsBanner(), 5, 2);

        // Filled last: fillWith fills only the free positions, and an item added later on a filled
        // position would not replace the filler.
        pane.fillWith(new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE)
                .setName("&r")
                .build(), e -> e.setCancelled(true));

        gui.addPane(pane);
        gui.show(player);

        // Null or air arguments leave the slot empty. Other items go directly into the inventory
        // slots matching the air placeholders.
        if (startingItemOne != null && startingItemOne.getType() != Material.AIR) {
            gui.getInventory().setItem(20, startingItemOne);
        }

        if (startingItemTwo != null && startingItemTwo.getType() != Material.AIR) {
            gui.getInventory().setItem(22, startingItemTwo);
        }

        if (startingItemThree != null && startingItemThree.getType() != Material.AIR) {
            gui.getInventory().setItem(24, startingItemThree);
        }
    }
}
