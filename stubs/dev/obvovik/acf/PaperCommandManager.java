// Stand-in for the command framework.
package dev.obvovik.acf;

import dev.obvovik.acf.annotation.CommandAlias;
import dev.obvovik.acf.annotation.CommandCompletion;
import dev.obvovik.acf.annotation.CommandPermission;
import dev.obvovik.acf.annotation.Subcommand;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class PaperCommandManager {
    private final Map<String, Function<Object, Collection<String>>> completions = new HashMap<>();

    /**
     * The plug-in argument is ignored in this stub, whereas ACF's manager keeps it and registers
     * its commands under it.
     */
    public PaperCommandManager(Plugin plugin) {
    }

    /**
     * Returns the manager itself, where ACF returns a separate completions registry object.
     */
    public PaperCommandManager getCommandCompletions() {
        return this;
    }

    public void registerCompletion(String id, Function<Object, Collection<String>> handler) {
        completions.put(id, handler);
    }

    public void registerCommand(BaseCommand handler) {
        final Command command = new Command() {
            public boolean execute(CommandSender sender, String label, String[] args) {
                final Method method = args.length > 0 ? subcommand(handler, args[0]) : null;
                if (method == null)
                    sender.sendMessage("Unknown subcommand; use one of: " + String.join(", ", names(handler, sender)));
                else if (!allowed(sender, method))
                    sender.sendMessage("You do not have permission to use this command.");
                else if (!method.getParameterTypes()[0].isInstance(sender))
                    sender.sendMessage("This command can only be used by a player.");
                else
                    invoke(handler, method, sender, Arrays.copyOfRange(args, 1, args.length));
                return true;
            }

            public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
                final List<String> offered = new ArrayList<>();
                final Method method = subcommand(handler, args[0]);
                if (args.length == 1) {
                    offered.addAll(names(handler, sender));
                } else if (method != null && allowed(sender, method) && method.isAnnotationPresent(CommandCompletion.class)) {
                    final String[] words = method.getAnnotation(CommandCompletion.class).value().split(" ");
                    if (args.length - 2 < words.length && completions.containsKey(words[args.length - 2]))
                        offered.addAll(completions.get(words[args.length - 2]).apply(sender));
                }
                offered.removeIf(name -> !name.toLowerCase().startsWith(args[args.length - 1].toLowerCase()));
                return offered;
            }
        };
        for (String alias : handler.getClass().getAnnotation(CommandAlias.class).value().split("\\|"))
            Bukkit.getServer().getCommandMap().put(alias, command);
    }

    private static Method subcommand(BaseCommand handler, String name) {
        for (Method method : handler.getClass().getMethods())
            if (method.isAnnotationPresent(Subcommand.class) && method.getAnnotation(Subcommand.class).value().equalsIgnoreCase(name))
                return method;
        return null;
    }

    private static List<String> names(BaseCommand handler, CommandSender sender) {
        final List<String> names = new ArrayList<>();
        for (Method method : handler.getClass().getMethods())
            if (method.isAnnotationPresent(Subcommand.class) && allowed(sender, method))
                names.add(method.getAnnotation(Subcommand.class).value());
        return names;
    }

    private static boolean allowed(CommandSender sender, Method method) {
        final CommandPermission permission = method.getAnnotation(CommandPermission.class);
        return permission == null || sender.hasPermission(permission.value());
    }

    private static void invoke(BaseCommand handler, Method method, CommandSender sender, String[] args) {
        try {
            if (method.getParameterCount() == 1)
                method.invoke(handler, sender);
            else
                method.invoke(handler, sender, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
