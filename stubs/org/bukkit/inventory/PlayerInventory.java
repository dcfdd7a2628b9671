// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInOffHand();

    void setItemInOffHand(ItemStack item);
}
