// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.block.banner;

import org.bukkit.DyeColor;

public record Pattern(DyeColor color, PatternType pattern) {
}
