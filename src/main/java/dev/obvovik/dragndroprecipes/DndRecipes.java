/*
 * Bootstraps the plugin when the server enables it: it builds the recipe and prompt managers,
 * writes the default config, and loads messages and stored recipes. It then registers the
 * inventory and chat listeners and the recipe command. The instance and a shared Random are
 * exposed statically, and Lombok getters expose the managers and messages file to commands and
 * listeners.
 */
package dev.obvovik.dragndroprecipes;

import dev.obvovik.acf.PaperCommandManager;
import dev.obvovik.dragndroprecipes.commands.RecipeCommand;
import dev.obvovik.dragndroprecipes.files.MessagesFile;
import dev.obvovik.dragndroprecipes.files.StorageFile;
import dev.obvovik.dragndroprecipes.listeners.ChatEvent;
import dev.obvovik.dragndroprecipes.listeners.InventoryEvent;
import dev.obvovik.dragndroprecipes.prompt.PromptManager;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import java.util.Random;

import lombok.Getter;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
public final class DndRecipes extends JavaPlugin {

    private RecipeManager recipeManager;
    private PromptManager promptManager;

    private MessagesFile messagesFile;

    @Getter
    private static DndRecipes instance;

    @Getter
    private static final Random random = new Random();

    @Override
    public void onEnable() {
        // Set before anything else so that code reached during loading still finds the plugin,
        // such as StorageFile.saveRecipe calling getInstance.
        instance = this;
        long startTime = System.currentTimeMillis();

        Chat.log("Loading plugin...");

        // Managers must exist first because loadFiles, both listeners and the command all receive
        // them.
        registerManagers();

        config();

        loadFiles();

        registerListeners();
        registerCommands();

        Chat.log("Finished loading, time taken: " + (System.currentTimeMillis() - startTime) + "ms");
    }

    @Override
    public void onDisable() {

    }

    public void config() {
        saveDefaultConfig();
    }

    private void registerListeners() {
        final PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new InventoryEvent(recipeManager, this), this);
        pm.registerEvents(new ChatEvent(promptManager), this);
    }

    private void registerManagers() {
        recipeManager = new RecipeManager();
        promptManager = new PromptManager();
    }

    private void loadFiles() {
        messagesFile = new MessagesFile();
        final StorageFile storageFile = new StorageFile(recipeManager);
        recipeManager.setStorageFile(storageFile);
        storageFile.loadRecipes();
    }

    private void registerCommands() {
        final PaperCommandManager pcm = new PaperCommandManager(this);
        // The lambda queries the manager on each completion request, so recipes added after
        // startup still appear in tab completion.
        pcm.getCommandCompletions().registerCompletion("@recipe-list", context -> recipeManager.getAllRecipes());
        pcm.registerCommand(new RecipeCommand(recipeManager, this));
    }

}
