/*
 * Adds banner pattern layers to the item builder's meta, which build() writes back; the material
 * must have banner meta or the cast throws.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.inventory.meta.BannerMeta;

public class BannerBuilder extends ItemBuilder {

    public BannerBuilder(Material material) {
        super(material);
    }

    public BannerBuilder addPattern(DyeColor color, PatternType type) {
        ((BannerMeta) meta).addPattern(new Pattern(color, type));
        return this;
    }
}
