// Stand-in for the Paper server API.
package org.bukkit;

public enum Material {
    AIR, PAPER, GRAY_STAINED_GLASS_PANE, LIME_CONCRETE, RED_CONCRETE, WHITE_BANNER, BLACK_BANNER, WHEAT, SUGAR, PUMPKIN_PIE, COAL
}
