/*
 * Persists recipes in a recipes YAML file, with one top-level section per recipe name. Each
 * section holds two ingredient stacks, an output stack, a success chance and a permission.
 * loadRecipes runs at startup to feed every section into RecipeManager. saveRecipe and
 * deleteRecipe change the in-memory YAML and rewrite the whole file after each change.
 */
package dev.obvovik.dragndroprecipes.files;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.YMLFile;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class StorageFile {

    private final RecipeManager recipeManager;
    private final YMLFile file;
    private final YamlConfiguration config;

    public StorageFile(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
        this.file = new YMLFile("recipes", false);
        this.config = file.getConfig();
    }

    public void loadRecipes() {
        // Only top-level keys are read, and each is taken as a recipe name.
        for (final String key : config.getKeys(false)) {
            final ConfigurationSection cs = config.getConfigurationSection(key);
            assert cs != null;
            final ItemStack itemOne = cs.getItemStack("item-one");
            final ItemStack itemTwo = cs.getItemStack("item-two");
            final ItemStack outputItem = cs.getItemStack("output");
            // A missing success value reads as 0.
            final int success = cs.getInt("success");
            String permission = cs.getString("permission");
            // A missing permission becomes the single-space blank marker used across the plugin.
            if (permission == null)
                permission = " ";

            recipeManager.loadRecipe(key, new Recipe(key, itemOne, itemTwo, outputItem, permission, success));
        }
    }

    public void saveRecipe(Recipe recipe) {
        // Recreating the section replaces any earlier one under that name, so keys from an older
        // save do not linger.
        config.createSection(recipe.getRecipeName());
        final ConfigurationSection cs = config.getConfigurationSection(recipe.getRecipeName());
        assert cs != null;
        cs.set("item-one", recipe.getItemOne());
        cs.set("item-two", recipe.getItemTwo());
        cs.set("output", recipe.getOut());
        cs.set("success", recipe.getSuccess());
        // the default permission is stored as a blank
        cs.set("permission", recipe.getPermission().equals(DndRecipes.getInstance().getConfig().getString("permissions.default-permission")) ? " " : recipe.getPermission());
        file.save();
    }

    public void deleteRecipe(Recipe recipe) {
        // Setting the path to null drops the whole section before the file is rewritten.
        config.set(recipe.getRecipeName(), null);
        file.save();
    }

}
