/*
 * Crafts by clicking: a first click lifts a stack onto the cursor, and a second click on another
 * slot crafts when cursor and slot hold the pie recipe's ingredients, otherwise swapping them.
 * Each test starts with only the pie recipe and bob holding 5 wheat in slot 0 and 3 sugar in slot
 * 1.
 */
package dev.obvovik.dragndroprecipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drag and drop in the player's own inventory: raw slot = inventory slot. */
class CraftingTest extends ServerTest {

    @BeforeEach
    void pie() {
        DndRecipes.getInstance().getRecipeManager().getRecipes().clear();
        recipe("pie");
        run("join bob", "give bob WHEAT 5", "give bob SUGAR 3");
    }

    @Test
    void wheatOnSugarCraftsAPie() {
        // 2 wheat and 1 sugar are used: 5 - 2 leaves 3 wheat on the cursor, 3 - 1 leaves 2 sugar,
        // and the pie lands in the now empty slot 0.
        assertEquals("[bob] sound ENTITY_PLAYER_LEVELUP\n", run("click bob 0", "click bob 1"));
        assertEquals("view Inventory\n0 PUMPKIN_PIE x1\n1 SUGAR x2\ncursor WHEAT x3\n", run("show bob"));
    }

    @Test
    void reverseOrderCraftsOnlyWithTwoWayCrafting() throws IOException {
        run("click bob 1", "click bob 0");
        assertEquals("view Inventory\n0 WHEAT x3\n1 PUMPKIN_PIE x1\ncursor SUGAR x2\n", run("show bob"));
        // With two-way crafting off, sugar dropped on wheat no longer crafts and just swaps.
        edit("config.yml", "two-way-crafting: true", "two-way-crafting: false");
        run("recipe reload");
        assertEquals("", run("click bob 0"));
        assertEquals("view Inventory\n0 SUGAR x2\n1 PUMPKIN_PIE x1\ncursor WHEAT x3\n", run("show bob"));
        // Restored because the config file is shared with the class's other tests.
        edit("config.yml", "two-way-crafting: false", "two-way-crafting: true");
        run("recipe reload");
    }

    @Test
    void tooFewIngredientsJustSwap() {
        // Joining again gives bob a fresh inventory, so 1 wheat is below the 2 needed.
        run("join bob", "give bob WHEAT", "give bob SUGAR 3", "click bob 0", "click bob 1");
        assertEquals("view Inventory\n1 WHEAT x1\ncursor SUGAR x3\n", run("show bob"));
    }

    @Test
    void failedRollUsesTheIngredients() {
        // A chance of -1 makes every roll fail.
        run("recipe setchance pie -1");
        assertEquals("[bob] sound ENTITY_ITEM_BREAK\n[bob] The crafting failed and the ingredients were lost!\n", run("click bob 0", "click bob 1"));
        assertEquals("view Inventory\n1 SUGAR x2\ncursor WHEAT x3\n", run("show bob"));
    }

    @Test
    void fullInventoryDropsTheOutput() {
        // 2176 coal is 34 stacks of 64, filling slots 0 to 33; after the wheat is lifted, 64 more
        // coal fills slot 34, so the pie has no room.
        run("join bob", "give bob COAL 2176", "give bob WHEAT 5", "give bob SUGAR 3", "click bob 34", "give bob COAL 64");
        assertEquals("[bob] dropped PUMPKIN_PIE x1\n[bob] Your inventory is full, the item was dropped at your feet!\n[bob] sound ENTITY_PLAYER_LEVELUP\n", run("click bob 35"));
    }

    @Test
    void recipePermissionIsNeeded() throws IOException {
        run("recipe setperm pie dndrecipe.pie");
        assertEquals("[bob] You do not have permission to craft this recipe!\n", run("click bob 0", "click bob 1"));
        assertTrue(run("show bob").endsWith("1 WHEAT x5\ncursor SUGAR x3\n"));
        edit("config.yml", "tell-no-permission: true", "tell-no-permission: false");
        run("recipe reload");
        assertEquals("", run("click bob 1"));
        edit("config.yml", "tell-no-permission: false", "tell-no-permission: true");
        run("recipe reload");
        assertEquals("[bob] sound ENTITY_PLAYER_LEVELUP\n", run("perm bob dndrecipe.pie", "click bob 1"));
    }
}
