/*
 * Tracks players with a pending prompt, storing the recipe it concerns and the prompt kind in two
 * maps keyed by the same player. addPrompted and removePrompted change both maps together, so
 * isPrompted can check just one.
 */
package dev.obvovik.dragndroprecipes.prompt;

import dev.obvovik.dragndroprecipes.recipes.Recipe;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class PromptManager {
    private final Map<Player,Recipe> prompted;
    private final Map<Player,PromptType> promptTypes;

    public PromptManager(){
        prompted = new HashMap<>();
        promptTypes = new HashMap<>();
    }
    public boolean isPrompted(Player player){
        return prompted.containsKey(player);
    }
    /**
     * A second call for the same player replaces the earlier recipe and type.
     */
    public void addPrompted(Player player, Recipe recipe, PromptType promptType){
        prompted.put(player,recipe);
        promptTypes.put(player,promptType);
    }
    public Recipe getRecipe(Player player){
        return prompted.get(player);
    }
    public PromptType getPromptType(Player player){
        return promptTypes.get(player);
    }
    public void removePrompted(Player player){
        prompted.remove(player);
        promptTypes.remove(player);
    }
}
