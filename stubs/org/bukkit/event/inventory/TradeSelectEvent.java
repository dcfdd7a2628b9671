// Stand-in for the Paper server API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public abstract class TradeSelectEvent extends InventoryEvent {
    protected TradeSelectEvent(InventoryView view) {
        super(view);
    }
}
