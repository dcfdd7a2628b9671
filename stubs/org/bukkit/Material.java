// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit;

public enum Material {
    AIR, PAPER, GRAY_STAINED_GLASS_PANE, LIME_CONCRETE, RED_CONCRETE, WHITE_BANNER, BLACK_BANNER,
    WHEAT, SUGAR, EGG, MILK_BUCKET, PUMPKIN, PUMPKIN_PIE, CAKE, BREAD, APPLE, GOLD_INGOT, GOLDEN_APPLE, STICK, COAL, TORCH
}
