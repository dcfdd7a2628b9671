/*
 * Handles the recipe and dndrecipe commands, with each subcommand guarded by its own permission
 * node. Subcommands read a recipe name from the first argument and check it against RecipeManager.
 * They then open a menu, change the recipe and persist it through the manager's StorageFile, or
 * reply with a message key from the messages file. A permission made of a single space marks a
 * recipe with no specific permission. Reload and StorageFile together decide whether recipes carry
 * the configured default permission or that blank.
 */
package dev.obvovik.dragndroprecipes.commands;

import dev.obvovik.acf.BaseCommand;
import dev.obvovik.acf.annotation.CommandAlias;
import dev.obvovik.acf.annotation.CommandCompletion;
import dev.obvovik.acf.annotation.CommandPermission;
import dev.obvovik.acf.annotation.Subcommand;
import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.menus.RecipeCreateMenu;
import dev.obvovik.dragndroprecipes.menus.RecipeInfoMenu;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.NonNull;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Lombok builds the constructor, and NonNull makes it reject a null manager or plugin.
 */
@AllArgsConstructor
@CommandAlias("recipe|dndrecipe")
public class RecipeCommand extends BaseCommand {

    @NonNull
    private final RecipeManager recipeManager;
    @NonNull
    private final DndRecipes plugin;

    /**
     * Only players can run this, since the subcommand opens an inventory menu.
     */
    @Subcommand("create")
    @CommandPermission("dndrecipe.create")
    public void onCreate(Player player, String[] args) {
        if (args.length > 0) {
            final String name = args[0];
            if (!recipeManager.isRecipe(name)) {
                // A new recipe starts with all three item slots empty, unlike replace, which fills
                // them from the stored recipe.
                new RecipeCreateMenu(name).show(player, null, null, null);
            } else {
                // Names already in use are refused, so create never overwrites a stored recipe;
                // replace is the path for changing one.
                Chat.tell(player, plugin.getMessagesFile().getString("General.existing-recipe"));
            }
        } else {
            Chat.tell(player, plugin.getMessagesFile().getString("Usage.create-command"));
        }
    }

    @Subcommand("reload")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.reload")
    public void onReload(CommandSender sender) {
        // Config and messages are reloaded first, so the permission sync below reads the new
        // permissions values.
        plugin.reloadConfig();
        plugin.getMessagesFile().reload();
        // Turning the default off changes recipes holding the default permission back to the blank
        // marker in memory. Turning it on gives every blank recipe the default. For example, with
        // default-permission set to recipe.use and use-default false, a recipe holding recipe.use
        // ends up with a single space.
        if (!plugin.getConfig().getBoolean("permissions.use-default")) {
            for (Map.Entry<String, Recipe> entry : recipeManager.getRecipes().entrySet()) {
                if (entry.getValue().getPermission().equals(plugin.getConfig().getString("permissions.default-permission"))) {
                    entry.getValue().setPermission(" ");
                    // Each changed recipe is written back straight away, so each one costs a full
                    // file save.
                    recipeManager.getStorageFile().saveRecipe(entry.getValue());
                }
            }
        } else {
            for (Map.Entry<String, Recipe> entry : recipeManager.getRecipes().entrySet()) {
                if (entry.getValue().getPermission().equals(" ")) {
                    entry.getValue().setPermission(plugin.getConfig().getString("permissions.default-permission"));
                    recipeManager.getStorageFile().saveRecipe(entry.getValue());
                }
            }
        }
        Chat.tell(sender, plugin.getMessagesFile().getString("General.config-reload"));
    }

    @Subcommand("replace")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.replace")
    public void onReplace(Player player, String[] args) {
        if (args.length > 0) {
            final String name = args[0];
            if (recipeManager.isRecipe(name)) {
                final Recipe recipe = recipeManager.getRecipe(name);
                // The menu opens prefilled with the existing ingredients and output so they can be
                // edited in place.
                new RecipeCreateMenu(name).show(player, recipe.getItemOne(), recipe.getItemTwo(), recipe.getOut());
            } else {
                Chat.tell(player, plugin.getMessagesFile().getString("General.non-existent-recipe"));
            }
        } else {
            Chat.tell(player, plugin.getMessagesFile().getString("Usage.replace-command"));
        }
    }

    @Subcommand("list")
    @CommandPermission("dndrecipe.list")
    public void onList(Player player) {
        // An empty map sends the no-recipes message instead of a bare header.
        if (recipeManager.getRecipes().size() > 0) {
            Chat.tell(player, "&eRecipes:");
            for (final String s : recipeManager.getRecipes().keySet()) {
                Chat.tell(player, "&f" + s);
            }
        } else {
            Chat.tell(player, plugin.getMessagesFile().getString("General.no-recipes"));
        }
    }

    @Subcommand("remove")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.remove")
    public void onRemove(Player player, String[] args) {
        if (args.length > 0) {
            final String name = args[0];
            if (recipeManager.isRecipe(name)) {
                recipeManager.removeRecipe(name);
                Chat.tell(player, "&aSuccessfully removed &f" + name + " &arecipe!");
            } else {
                Chat.tell(player, plugin.getMessagesFile().getString("General.non-existent-recipe"));
            }
        } else {
            Chat.tell(player, plugin.getMessagesFile().getString("Usage.remove-command"));
        }
    }

    @Subcommand("info")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.info")
    public void onInfo(Player player, String[] args) {
        if (args.length > 0) {
            final String name = args[0];
            if (recipeManager.isRecipe(name)) {
                RecipeInfoMenu.show(player, recipeManager.getRecipe(name));
            } else {
                Chat.tell(player, plugin.getMessagesFile().getString("General.non-existent-recipe"));
            }
        } else {
            Chat.tell(player, plugin.getMessagesFile().getString("Usage.info-command"));
        }
    }

    /**
     * Takes a CommandSender rather than a Player, so the console can run it, as with setchance and
     * reload.
     */
    @Subcommand("setperm")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.setperm")
    public void onSetPerm(CommandSender sender, String[] args) {
        if (args.length >= 2) {
            final String name = args[0];
            if (!recipeManager.isRecipe(name)) {
                Chat.tell(sender, plugin.getMessagesFile().getString("General.non-existent-recipe"));
            } else {
                // Any string is accepted here, including the configured default permission.
                recipeManager.getRecipe(name).setPermission(args[1]);
                recipeManager.getStorageFile().saveRecipe(recipeManager.getRecipe(name));
                Chat.tell(sender, "&aSuccessfully set &f" + name + " &arecipe permission to: &f" + args[1]);
            }
        } else {
            Chat.tell(sender, plugin.getMessagesFile().getString("Usage.setperm-command"));
        }
    }

    @Subcommand("setchance")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.setchance")
    public void onSetChance(CommandSender sender, String[] args) {
        if (args.length >= 2) {
            final String name = args[0];
            if (!recipeManager.isRecipe(name)) {
                Chat.tell(sender, plugin.getMessagesFile().getString("General.non-existent-recipe"));
            } else if (NumberUtils.isDigits(StringUtils.removeStart(args[1], "-"))) {
                recipeManager.getRecipe(name).setSuccess(Integer.parseInt(args[1]));
                recipeManager.getStorageFile().saveRecipe(recipeManager.getRecipe(name));
                Chat.tell(sender, "&aSuccessfully set &f" + name + " &arecipe craft chance to: &f" + args[1] + "%");
            } else {
                Chat.tell(sender, plugin.getMessagesFile().getString("Usage.setchance-command"));
            }
        } else {
            Chat.tell(sender, plugin.getMessagesFile().getString("Usage.setchance-command"));
        }
    }

}
