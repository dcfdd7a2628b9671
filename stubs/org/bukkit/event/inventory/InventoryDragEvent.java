// Stand-in for the Paper server API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public abstract class InventoryDragEvent extends InventoryEvent {
    protected InventoryDragEvent(InventoryView view) {
        super(view);
    }
}
