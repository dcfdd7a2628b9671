// Stand-in for the Paper server API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfigurationSection {
    protected final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    /**
     * Ignores deep and gives only top-level keys, unlike Bukkit.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\."))
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }

    public void set(String path, Object value) {
        // Keeps only type, amount, name and lore, unlike Bukkit, which stores the whole item.
        if (value instanceof ItemStack item) {
            final Map<String, Object> section = new LinkedHashMap<>();
            final ItemMeta meta = item.getItemMeta();
            section.put("type", item.getType().name());
            section.put("amount", item.getAmount());
            if (meta != null && meta.getDisplayName() != null)
                section.put("name", meta.getDisplayName());
            if (meta != null && meta.getLore() != null)
                section.put("lore", meta.getLore());
            value = section;
        }
        // Puts a dotted path as one flat key, not nested sections as in Bukkit, so get misses it.
        if (value == null)
            map.remove(path);
        else
            map.put(path, value);
    }

    public ConfigurationSection createSection(String path) {
        set(path, new LinkedHashMap<String, Object>());
        return getConfigurationSection(path);
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
    }

    public String getString(String path) {
        final Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    @SuppressWarnings("unchecked")
    public ItemStack getItemStack(String path) {
        final ConfigurationSection section = getConfigurationSection(path);
        if (section == null)
            return null;
        final ItemStack item = new ItemStack(Material.valueOf(section.getString("type")), section.getInt("amount"));
        final ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(section.getString("name"));
        meta.setLore((List<String>) section.get("lore"));
        item.setItemMeta(meta);
        return item;
    }
}
