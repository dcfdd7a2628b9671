// Stand-in for the Paper server API.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
    private final Inventory top;
    private final HumanEntity player;
    private final String title;

    public InventoryView(Inventory top, HumanEntity player, String title) {
        this.top = top;
        this.player = player;
        this.title = title;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public Inventory getBottomInventory() {
        return player.getInventory();
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getCursor() {
        return player.getItemOnCursor();
    }

    public void setCursor(ItemStack item) {
        player.setItemOnCursor(item);
    }

    public Inventory getInventory(int rawSlot) {
        if (rawSlot < 0)
            return null;
        if (rawSlot < top.getSize())
            return top;
        return top == getBottomInventory() || convertSlot(rawSlot) >= getBottomInventory().getSize() ? null : getBottomInventory();
    }

    /**
     * Only subtracts the top size, unlike Bukkit, which also reorders the hotbar slots of the
     * player inventory.
     */
    public int convertSlot(int rawSlot) {
        return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
    }
}
