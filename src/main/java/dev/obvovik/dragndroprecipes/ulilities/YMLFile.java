package dev.obvovik.dragndroprecipes.ulilities;

import dev.obvovik.dragndroprecipes.DndRecipes;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file named name.yml in the plug-in's data folder; with copyDefault, a missing file is first
 * copied from the plug-in's resources.
 */
public class YMLFile {

    private final File file;
    private final YamlConfiguration config;

    public YMLFile(String name, boolean copyDefault) {
        final DndRecipes plugin = DndRecipes.getInstance();
        this.file = new File(plugin.getDataFolder(), name + ".yml");
        if (copyDefault && !file.exists())
            plugin.saveResource(name + ".yml", false);
        this.config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            Chat.log("Could not save " + file.getName() + ": " + e.getMessage());
        }
    }
}
