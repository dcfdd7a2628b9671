package dev.obvovik.dragndroprecipes.ulilities;

import dev.obvovik.dragndroprecipes.DndRecipes;

import org.bukkit.command.CommandSender;

public class Chat {

    public static void log(String message) {
        DndRecipes.getInstance().getLogger().info(message);
    }

    public static void tell(CommandSender sender, String message) {
        sender.sendMessage(colorize(message));
    }

    // '&' followed by a colour or format code becomes the section sign the client reads.
    public static String colorize(String message) {
        return message.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
