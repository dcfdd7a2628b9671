// Stand-in for the Paper server API.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInOffHand();

    void setItemInOffHand(ItemStack item);
}
