// Stand-in for the Paper server API.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT
}
