/*
 * Drives the create, replace and info menus through clicks and chat, with ann as operator and bob
 * holding only dndrecipe.info. Recipe slots are 20, 22 and 24 between the banners, confirm is 39
 * and cancel 41; raw slots from 54 reach ann's own inventory, so 54, 55 and 56 are its first three
 * slots.
 */
package dev.obvovik.dragndroprecipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.obvovik.dragndroprecipes.recipes.Recipe;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {

    @BeforeEach
    void players() {
        DndRecipes.getInstance().getRecipeManager().getRecipes().clear();
        run("join ann op", "join bob", "perm bob dndrecipe.info");
    }

    @Test
    void createConfirmAddsAndSavesTheRecipe() throws IOException {
        run("give ann WHEAT 2", "give ann SUGAR", "give ann COAL 3", "chat ann /recipe create pie");
        // Each pair lifts one of ann's stacks and drops it into a recipe slot; confirming keeps
        // the items in the recipe, so ann's inventory ends empty.
        final String made = run("click ann 54", "click ann 20", "click ann 55", "click ann 22", "click ann 56", "click ann 24", "click ann 39");
        assertEquals("[ann] Successfully created pie recipe!\n", made);
        assertEquals("COAL x3", DndRecipes.getInstance().getRecipeManager().getRecipe("pie").getOut().toString());
        // The entry ends with the default success 100 and the blank permission.
        assertTrue(Files.readString(file("recipes.yml")).matches("(?s)pie:.*type: COAL\n    amount: 3\n  success: 100\n  permission: ' '\n"));
        assertTrue(run("show ann").startsWith("view Inventory\ncursor null"));
    }

    @Test
    void createRefusesMissingNamesItemsAndCancels() {
        recipe("pie");
        assertTrue(run("chat ann /recipe create").contains("Usage: /recipe create <name>"));
        assertTrue(run("chat ann /recipe create pie").contains("A recipe with that name already exists!"));
        // Only the wheat is placed, so confirm is refused; cancelling then returns it to slot 0.
        assertEquals("[ann] Please fill all three slots.\n", run("give ann WHEAT", "chat ann /recipe create tart", "click ann 54", "click ann 20", "click ann 39"));
        assertEquals("[ann] Recipe cancelled.\n", run("click ann 41"));
        assertTrue(run("show ann").matches("view Inventory\n0 WHEAT x1\ncursor null\n"));
    }

    @Test
    void replaceShowsTheStoredItemsAndOverwrites() throws IOException {
        recipe("pie");
        final String shown = run("give ann COAL 3", "chat ann /recipe replace pie", "show ann");
        assertTrue(shown.contains("\n20 WHEAT x2\n21 WHITE_BANNER x1 ''\n22 SUGAR x1\n23 BLACK_BANNER x1 ''\n24 PUMPKIN_PIE x1\n"));
        // Clicking 24 lifts the stored pie, 54 swaps it for ann's coal, and the second click on 24
        // sets the coal as output.
        run("click ann 24", "click ann 54", "click ann 24", "click ann 39");
        assertEquals("COAL x3", DndRecipes.getInstance().getRecipeManager().getRecipe("pie").getOut().toString());
        assertTrue(Files.readString(file("recipes.yml")).contains("type: COAL"));
        assertTrue(run("chat ann /recipe replace tart").contains("There is no recipe with that name!"));
        assertTrue(run("chat ann /recipe replace").contains("Usage: /recipe replace <name>"));
    }

    @Test
    void infoShowsTheRecipeAndGivesCopiesToAdminsOnly() {
        recipe("pie");
        final String shown = run("chat ann /recipe info pie", "show ann");
        // The blank permission ' ' gives the two spaces after the colon.
        assertTrue(shown.contains("\n3 PAPER x1 'Permission:  ' [Click to Change Recipe Permission]\n"));
        assertTrue(shown.contains("\n5 PAPER x1 'Chance: 100%' [Click to Change Recipe Success Rate]\n"));
        assertTrue(shown.contains("\n11 WHEAT x2\n12 WHITE_BANNER x1 ''\n13 SUGAR x1\n14 BLACK_BANNER x1 ''\n15 PUMPKIN_PIE x1\n"));
        // In the 27-slot info menu ann's inventory starts at raw slot 27, where her copy of the
        // wheat lands; bob's view ends at the last pane with nothing added.
        assertTrue(run("click ann 11", "show ann").endsWith("\n27 WHEAT x2\ncursor null\n"));
        assertTrue(run("chat bob /recipe info pie", "click bob 11", "show bob").endsWith("\n26 GRAY_STAINED_GLASS_PANE x1 ''\ncursor null\n"));
    }

    @Test
    void promptsSetPermissionAndChanceFromChat() throws IOException {
        final Recipe pie = recipe("pie");
        assertEquals("[ann] Please enter the new recipe permission!\n", run("chat ann /recipe info pie", "click ann 3"));
        assertEquals("", run("chat ann dndrecipe.pie"));
        assertEquals("dndrecipe.pie", pie.getPermission());
        assertTrue(run("show ann").contains("\n3 PAPER x1 'Permission: dndrecipe.pie'"));
        // replaceFirst drops the prompt's line, leaving the reply to the non-number.
        assertEquals("[ann] You did not enter a number!\n", run("click ann 5", "chat ann many").replaceFirst(".*\n", ""));
        run("click ann 5", "chat ann 40");
        assertEquals(40, pie.getSuccess());
        assertTrue(Files.readString(file("recipes.yml")).contains("success: 40\n  permission: dndrecipe.pie"));
        // Once the prompts are answered, chat is no longer taken as input and prints normally.
        assertFalse(run("chat ann hello").isEmpty());
    }
}
