// Stand-in for the Paper server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.HumanEntity;

public interface Inventory {
    int getSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack item);

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void clear();

    List<HumanEntity> getViewers();

    InventoryHolder getHolder();
}
