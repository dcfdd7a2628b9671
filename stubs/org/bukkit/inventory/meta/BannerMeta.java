// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.inventory.meta;

import org.bukkit.block.banner.Pattern;

public interface BannerMeta extends ItemMeta {
    void addPattern(Pattern pattern);
}
