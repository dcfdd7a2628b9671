// Stand-in for the Paper server API.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
