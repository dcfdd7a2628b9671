package dev.obvovik.dragndroprecipes;

import dev.obvovik.dragndroprecipes.recipes.Recipe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in on a temporary folder, once a test class (each class
 * runs in its own JVM), and drives it through console lines.
 */
abstract class ServerTest {
    @TempDir
    static Path folder;
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static String started;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        started = restart();
    }

    /** Starts a new server on the folder and returns what it printed. */
    static String restart() throws ReflectiveOperationException {
        out.reset();
        new Server(folder.toFile(), new PrintStream(out, true)).start();
        return out.toString();
    }

    static String run(String... lines) {
        out.reset();
        for (String line : lines)
            Bukkit.getServer().console(line);
        return out.toString();
    }

    static Path file(String name) {
        return folder.resolve("plugins/DndRecipes/" + name);
    }

    static void edit(String name, String from, String to) throws IOException {
        Files.writeString(file(name), Files.readString(file(name)).replace(from, to));
    }

    /** Adds name: 2 WHEAT + 1 SUGAR = 1 PUMPKIN_PIE, as the create menu does. */
    static Recipe recipe(String name) {
        final Recipe recipe = new Recipe(name, new ItemStack(Material.WHEAT, 2), new ItemStack(Material.SUGAR), new ItemStack(Material.PUMPKIN_PIE), " ", 100);
        DndRecipes.getInstance().getRecipeManager().addRecipe(name, recipe);
        return recipe;
    }
}
