// Stand-in for the Paper server API.
package org.bukkit.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.block.banner.Pattern;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class StandInMeta implements BannerMeta, PersistentDataContainer {
    private String name;
    private List<String> lore;
    private final List<Pattern> patterns = new ArrayList<>();
    private final Map<NamespacedKey, Object> data = new HashMap<>();

    public StandInMeta copy() {
        final StandInMeta copy = new StandInMeta();
        copy.name = name;
        copy.setLore(lore);
        copy.patterns.addAll(patterns);
        copy.data.putAll(data);
        return copy;
    }

    public String getDisplayName() {
        return name;
    }

    public void setDisplayName(String name) {
        this.name = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public void addPattern(Pattern pattern) {
        patterns.add(pattern);
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return this;
    }

    /**
     * Ignores type and stores the value as given, unlike Bukkit, which converts it through the
     * type.
     */
    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        data.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        // Casts without checking type, unlike Bukkit, which throws when the stored type differs.
        return (Z) data.get(key);
    }

    private List<Object> fields() {
        return Arrays.asList(name, lore, patterns, data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StandInMeta meta && fields().equals(meta.fields());
    }

    @Override
    public int hashCode() {
        return fields().hashCode();
    }

    @Override
    public String toString() {
        return (name == null ? "" : " '" + name + "'") + (lore == null ? "" : " " + lore);
    }
}
