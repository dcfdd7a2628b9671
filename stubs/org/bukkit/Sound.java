// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP, ENTITY_ITEM_BREAK, ENTITY_VILLAGER_NO, BLOCK_ANVIL_USE, UI_BUTTON_CLICK
}
