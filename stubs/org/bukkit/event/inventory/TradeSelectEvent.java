// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public abstract class TradeSelectEvent extends InventoryEvent {
    protected TradeSelectEvent(InventoryView view) {
        super(view);
    }
}
