// Stand-in for the Minecraft (Paper) server that hosts the plug-in: loads it from plugin.yml, runs
// its listeners, commands and scheduled tasks, and takes players' actions from a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.standin.StandInPlayer;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager, BukkitScheduler, CommandSender {
    private final File folder;
    private final PrintStream out;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private final Map<String, Command> commandMap = new HashMap<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();

    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        // Each new server replaces the previous one here, whereas Bukkit.setServer refuses a
        // second server.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        final Server server = new Server(new File(args.length > 0 ? args[0] : "server"), System.out);
        server.start();
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                e.printStackTrace(server.out);
            }
        }
        server.stop();
    }

    public void start() throws ReflectiveOperationException {
        final Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void stop() {
        // Only calls onDisable; Bukkit's plug-in disabling also cancels the plug-in's tasks and
        // unregisters its listeners, while here the handlers stay registered.
        for (JavaPlugin plugin : plugins)
            plugin.onDisable();
    }

    public void console(String line) {
        final String[] words = line.stripLeading().split(" ", 3);
        final StandInPlayer player = words.length > 1 ? players.get(words[1]) : null;
        if (player == null && List.of("perm", "chat", "give", "click", "close", "show", "tab").contains(words[0])) {
            print("No player " + (words.length > 1 ? words[1] : ""));
            return;
        }
        switch (words[0]) {
            case "join" -> players.put(words[1], new StandInPlayer(this, words[1], line.trim().endsWith(" op")));
            case "perm" -> player.addPermission(words[2]);
            case "chat" -> player.chat(words[2]);
            case "give" -> {
                final String[] item = words[2].split(" ");
                player.getInventory().addItem(new ItemStack(Material.valueOf(item[0].toUpperCase()), item.length > 1 ? Integer.parseInt(item[1]) : 1));
            }
            case "click" -> player.click(Integer.parseInt(words[2]));
            case "close" -> player.closeInventory();
            case "show" -> player.show();
            case "tab" -> {
                final String[] typed = words[2].replaceFirst("^/", "").split(" ", -1);
                final Command command = commandMap.get(typed[0].toLowerCase());
                print(command == null || typed.length < 2 ? "" : String.join(" ", command.tabComplete(player, typed[0], Arrays.copyOfRange(typed, 1, typed.length))));
            }
            default -> dispatch(this, line);
        }
    }

    public void dispatch(CommandSender sender, String line) {
        final String[] words = line.trim().split(" +");
        final Command command = commandMap.get(words[0].toLowerCase());
        if (command == null)
            sender.sendMessage("Unknown command: " + words[0]);
        else
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void print(String line) {
        out.println(line.replaceAll("\u00a7.", ""));
    }

    public File getFolder() {
        return folder;
    }

    public List<JavaPlugin> getPlugins() {
        return plugins;
    }

    public Map<String, Command> getCommandMap() {
        return commandMap;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                handlers.add(new Object[] {listener, method});
    }

    public void callEvent(Event event) {
        // Handlers run in registration order; Bukkit orders them by event priority.
        for (Object[] handler : new ArrayList<>(handlers)) {
            final Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isInstance(event) || event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled())
                continue;
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException e) {
                // A handler's exception escapes to the caller here, whereas Bukkit logs it and
                // goes on to the next handler.
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        // Runs the task at once and returns no task, whereas Bukkit's scheduler runs it on the
        // next tick and returns a task handle.
        task.run();
        return null;
    }

    public void sendMessage(String message) {
        print(message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public String getName() {
        return "CONSOLE";
    }
}
