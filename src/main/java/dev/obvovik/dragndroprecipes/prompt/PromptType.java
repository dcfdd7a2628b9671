/*
 * Kinds of pending prompt, stored per player alongside a recipe.
 */
package dev.obvovik.dragndroprecipes.prompt;

public enum PromptType {
    PERMISSION,
    CHANCE
}
