/*
 * Exercises the recipe commands by sending console lines through ServerTest.run and checking the
 * printed text, the recipe manager and recipes.yml. Before each test the in-memory recipes are
 * emptied and ann joins as operator and bob without permissions; the data folder is shared by
 * every test in the class, so files keep earlier tests' changes.
 */
package dev.obvovik.dragndroprecipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.ItemBuilder;

import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    static RecipeManager recipes() {
        return DndRecipes.getInstance().getRecipeManager();
    }

    @BeforeEach
    void players() {
        recipes().getRecipes().clear();
        run("join ann op", "join bob");
    }

    @Test
    void startWritesDefaultsAndRegistersTheCommand() {
        assertTrue(started.contains("Loading plugin..."));
        // started is what the first server printed; (?s) lets .* cross line breaks and \d+ accepts
        // any load time.
        assertTrue(started.matches("(?s).*Finished loading, time taken: \\d+ms.*"));
        assertTrue(Files.exists(file("config.yml")) && Files.exists(file("messages.yml")));
        assertEquals("[ann] There are no recipes yet.\n", run("chat ann /dndrecipe list"));
    }

    @Test
    void listNamesEachRecipe() {
        recipe("pie");
        assertEquals("[ann] Recipes:\n[ann] pie\n", run("chat ann /recipe list"));
    }

    @Test
    void removeDeletesFromMemoryAndFile() throws IOException {
        recipe("pie");
        assertTrue(run("chat ann /recipe remove pie").contains("Successfully removed pie recipe!"));
        assertFalse(recipes().isRecipe("pie"));
        assertFalse(Files.readString(file("recipes.yml")).contains("pie:"));
        assertTrue(run("chat ann /recipe remove pie").contains("There is no recipe with that name!"));
        assertTrue(run("chat ann /recipe remove").contains("Usage: /recipe remove <name>"));
    }

    @Test
    void setPermStoresTheDefaultBlank() throws IOException {
        recipe("pie");
        // Typed at the console, which passes every permission check.
        run("recipe setperm pie dndrecipe.pie");
        assertTrue(Files.readString(file("recipes.yml")).contains("permission: dndrecipe.pie"));
        // dndrecipe.craft is the default permission: it stays on the recipe in memory while
        // recipes.yml gets the blank ' ', which the reload test turns back into the default.
        run("chat ann /recipe setperm pie dndrecipe.craft");
        assertEquals("dndrecipe.craft", recipes().getRecipe("pie").getPermission());
        assertTrue(Files.readString(file("recipes.yml")).contains("permission: ' '"));
    }

    @Test
    void setChanceTakesOnlyNumbers() throws IOException {
        recipe("pie");
        assertTrue(run("recipe setchance pie 50").contains("craft chance to: 50%"));
        assertTrue(Files.readString(file("recipes.yml")).contains("success: 50"));
        assertTrue(run("chat ann /recipe setchance pie abc").contains("Usage: /recipe setchance"));
        // Both a word and a decimal give the usage reply, and the chance stays at 50.
        assertTrue(run("recipe setchance pie 1.5").contains("Usage: /recipe setchance"));
        assertEquals(50, recipes().getRecipe("pie").getSuccess());
    }

    @Test
    void reloadRereadsFilesAndSwapsDefaultPermissions() throws IOException {
        recipe("pie");
        // The expected texts assume the shipped config.yml holds use-default: false and
        // messages.yml the reload text, since edit only replaces text.
        edit("config.yml", "use-default: false", "use-default: true");
        edit("messages.yml", "Config and messages reloaded!", "Reloaded.");
        assertEquals("Reloaded.\n", run("recipe reload"));
        assertEquals("dndrecipe.craft", recipes().getRecipe("pie").getPermission());
        edit("config.yml", "use-default: true", "use-default: false");
        run("recipe reload");
        assertEquals(" ", recipes().getRecipe("pie").getPermission());
    }

    @Test
    void tabOffersSubcommandsAndCurrentRecipeNames() {
        // An operator sees three subcommands starting with re; the regex takes them in any order,
        // because the command lookup walks reflected methods, whose order is unspecified.
        assertTrue(run("tab ann /recipe re").matches("(?s)(re\\w+ ?){3}\n"));
        recipe("pie");
        assertEquals("pie\n", run("tab ann /recipe info "));
        // bob lacks the info subcommand's permission, so nothing is offered and only the newline
        // prints.
        assertEquals("\n", run("tab bob /recipe info "));
    }

    @Test
    void recipesAreThereAfterARestart() throws ReflectiveOperationException {
        final ItemStack named = new ItemBuilder(Material.WHEAT).setName("&6Golden").addLoreLine("&7Fresh").build();
        recipes().addRecipe("gold", new Recipe("gold", named, new ItemStack(Material.SUGAR), new ItemStack(Material.PUMPKIN_PIE, 3), " ", 100));
        run("recipe setchance gold 30", "recipe setperm gold dndrecipe.gold");
        Bukkit.getServer().stop();
        // stop runs onDisable and the new server loads the plug-in afresh on the same folder, so
        // the recipe with its chance and permission must come back from recipes.yml.
        restart();
        final Recipe gold = recipes().getRecipe("gold");
        assertEquals(named, gold.getItemOne());
        assertEquals(new ItemStack(Material.PUMPKIN_PIE, 3), gold.getOut());
        assertEquals(30, gold.getSuccess());
        assertEquals("dndrecipe.gold", gold.getPermission());
        // Players are not kept across the restart, so ann joins again; slot 11 of the info menu
        // holds the first ingredient.
        assertTrue(run("join ann op", "chat ann /recipe info gold", "show ann").contains("\n11 WHEAT x1 'Golden' [Fresh]\n"));
    }

    @Test
    void permissionsAndSendersAreChecked() {
        // bob starts without dndrecipe.list; the console passes permissions, but list takes a
        // player, so it is refused.
        assertTrue(run("chat bob /recipe list").contains("You do not have permission"));
        assertTrue(run("perm bob dndrecipe.list", "chat bob /recipe list").contains("no recipes"));
        assertTrue(run("recipe list").contains("can only be used by a player"));
    }
}
