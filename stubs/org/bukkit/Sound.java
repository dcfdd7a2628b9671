// Stand-in for the Paper server API.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP, ENTITY_ITEM_BREAK
}
