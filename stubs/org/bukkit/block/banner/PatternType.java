// Stand-in for the Paper server API.
package org.bukkit.block.banner;

public enum PatternType {
    STRAIGHT_CROSS, BORDER, STRIPE_TOP, STRIPE_BOTTOM, STRIPE_MIDDLE
}
