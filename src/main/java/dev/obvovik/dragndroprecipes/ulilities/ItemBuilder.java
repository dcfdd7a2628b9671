/*
 * Sets a colorized name and lore lines on one item's meta and writes the meta back in build();
 * lore is only set when a line was added, and each build() returns the same stack.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    /**
     * Protected so subclasses such as BannerBuilder can cast it to their own meta type.
     */
    protected final ItemMeta meta;
    private final List<String> lore = new ArrayList<>();

    public ItemBuilder(Material material) {
        this.item = new ItemStack(material);
        this.meta = item.getItemMeta();
    }

    public ItemBuilder setName(String name) {
        meta.setDisplayName(Chat.colorize(name));
        return this;
    }

    public ItemBuilder addLoreLine(String line) {
        lore.add(Chat.colorize(line));
        return this;
    }

    public ItemStack build() {
        if (!lore.isEmpty())
            meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
