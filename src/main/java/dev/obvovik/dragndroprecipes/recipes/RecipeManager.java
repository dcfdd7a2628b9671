/*
 * Holds recipes in memory by name and, once a storage file is set, mirrors additions and removals
 * to it. Lookups go by name or by testing a pair of input stacks against each recipe.
 */
package dev.obvovik.dragndroprecipes.recipes;

import dev.obvovik.dragndroprecipes.files.StorageFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class RecipeManager {
    private StorageFile storageFile;
    private final Map<String, Recipe> recipes = new HashMap<>();

    /**
     * Adds to memory only; unlike addRecipe, nothing is written to the storage file.
     */
    public void loadRecipe(String name, Recipe recipe) {
        recipes.put(name, recipe);
    }

    public void addRecipe(String name, Recipe recipe) {
        recipes.put(name, recipe);
        if (storageFile != null)
            storageFile.saveRecipe(recipe);
    }

    public void removeRecipe(Recipe recipe) {
        removeRecipe(recipe.getRecipeName());
    }

    public void removeRecipe(String recipeName) {
        // The recipe is fetched before its map entry is removed, because the storage deletion
        // needs the Recipe object.
        if (storageFile != null)
            storageFile.deleteRecipe(recipes.get(recipeName));
        recipes.remove(recipeName);
    }

    public boolean isRecipe(String name){
        return recipes.containsKey(name);
    }

    public List<String> getAllRecipes() {
        return new ArrayList<>(recipes.keySet());
    }

    public String recipeInfo(String name) {
        return recipes.get(name).toString();
    }

    public Recipe getRecipe(ItemStack itemOne, ItemStack itemTwo) {
        // Returns the first match in HashMap order, so which of two overlapping recipes wins is
        // not defined.
        for (Recipe r : recipes.values()) {
            if (r.isRecipe(itemOne, itemTwo))
                return r;
        }
        return null;
    }

    public Recipe getRecipe(String recipeName) {
        return recipes.get(recipeName);
    }

    public void setStorageFile(StorageFile storageFile) {
        this.storageFile = storageFile;
    }

    public StorageFile getStorageFile() {
        return storageFile;
    }

    /**
     * The live map is returned, so edits made through it skip the storage file.
     */
    public Map<String, Recipe> getRecipes() {
        return recipes;
    }
}
