// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface World {
    void dropItem(Location location, ItemStack item);
}
