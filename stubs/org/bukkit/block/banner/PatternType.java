// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.block.banner;

public enum PatternType {
    STRAIGHT_CROSS, BORDER, STRIPE_TOP, STRIPE_BOTTOM, STRIPE_MIDDLE
}
