/*
 * Each call builds a new banner item, so every menu slot gets its own stack, wrapped with a click
 * handler that only cancels the click.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import com.github.stefvanschie.inventoryframework.gui.GuiItem;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.PatternType;

/**
 * The plus and equals banners that the menus place between the recipe slots, cancelled so they
 * cannot be taken.
 */
public class BannerUtils {

    /**
     * Layers are drawn in the order added: the white border and top and bottom stripes cover the
     * cross's ends, and '&r' colours to a reset code, so the name shows blank.
     */
    public static GuiItem getPlusBanner() {
        return new GuiItem(new BannerBuilder(Material.WHITE_BANNER)
                .addPattern(DyeColor.BLACK, PatternType.STRAIGHT_CROSS)
                .addPattern(DyeColor.WHITE, PatternType.BORDER)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_TOP)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM)
                .setName("&r")
                .build(), e -> e.setCancelled(true));
    }

    /**
     * The black gaps left between the white stripes form the two bars.
     */
    public static GuiItem getEqualsBanner() {
        return new GuiItem(new BannerBuilder(Material.BLACK_BANNER)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_MIDDLE)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_TOP)
                .addPattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM)
                .addPattern(DyeColor.WHITE, PatternType.BORDER)
                .setName("&r")
                .build(), e -> e.setCancelled(true));
    }
}
