// Stand-in for the Paper server API.
package org.bukkit.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;
    final String title;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public StandInInventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return live(items[slot]);
    }

    static ItemStack live(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() < 1 ? null : item;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null ? null : item.clone();
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        final HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < add.length; n++) {
            int amount = add[n].getAmount();
            for (int pass = 0; pass < 2; pass++) {
                for (int slot = 0; slot < items.length && amount > 0; slot++) {
                    ItemStack item = getItem(slot);
                    if (item == null && pass == 1) {
                        item = items[slot] = add[n].clone();
                        item.setAmount(0);
                    }
                    if (add[n].isSimilar(item)) {
                        // Caps every stack at 64, unlike Bukkit, which uses the material's maximum
                        // stack size.
                        final int moved = Math.min(amount, 64 - item.getAmount());
                        item.setAmount(item.getAmount() + moved);
                        amount -= moved;
                    }
                }
            }
            if (amount > 0) {
                final ItemStack rest = add[n].clone();
                rest.setAmount(amount);
                left.put(n, rest);
            }
        }
        return left;
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }

    public InventoryHolder getHolder() {
        return holder;
    }
}
