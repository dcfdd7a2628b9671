// Stand-in for the Paper server API.
package org.bukkit.standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.entity.Player;

public class StandInPlayer implements Player {
    private final Server server;
    private final String name;
    private final boolean op;
    private final Set<String> permissions = new HashSet<>();
    private final Own inventory = new Own();
    private ItemStack cursor;
    private InventoryView view;

    private class Own extends StandInInventory implements PlayerInventory {
        private ItemStack offHand;

        Own() {
            super(StandInPlayer.this, 36, "Inventory");
        }

        public ItemStack getItemInOffHand() {
            return offHand;
        }

        public void setItemInOffHand(ItemStack item) {
            offHand = item;
        }
    }

    public StandInPlayer(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        // An op gets every permission, unlike Bukkit, where permissions that default to false stay
        // off.
        return op || permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView getOpenInventory() {
        return view != null ? view : new InventoryView(inventory, this, inventory.title);
    }

    public InventoryView openInventory(Inventory top) {
        closeInventory();
        view = new InventoryView(top, this, ((StandInInventory) top).title);
        top.getViewers().add(this);
        // The open event's cancellation is ignored, unlike Bukkit, where a cancelled open leaves
        // the inventory closed and returns null.
        server.callEvent(new InventoryOpenEvent(view));
        return view;
    }

    public void closeInventory() {
        final InventoryView closed = view;
        if (closed != null) {
            view = null;
            server.callEvent(new InventoryCloseEvent(closed));
            closed.getTopInventory().getViewers().remove(this);
        }
    }

    public ItemStack getItemOnCursor() {
        return StandInInventory.live(cursor);
    }

    public void setItemOnCursor(ItemStack item) {
        cursor = item;
    }

    public Location getLocation() {
        return new Location();
    }

    public World getWorld() {
        // Gives a world whose dropItem only messages the player, unlike Bukkit, which spawns the
        // item.
        return (location, item) -> sendMessage("dropped " + item.getType() + " x" + item.getAmount());
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Sends a chat line instead of playing the sound, ignoring location, volume and pitch.
        sendMessage("sound " + sound);
    }

    public void chat(String text) {
        if (text.startsWith("/")) {
            server.dispatch(this, text.substring(1));
            return;
        }
        final PlayerChatEvent event = new PlayerChatEvent(this, text);
        server.callEvent(event);
        if (!event.isCancelled())
            server.print("<" + name + "> " + text);
    }

    public void click(int rawSlot) {
        final InventoryView open = getOpenInventory();
        final Inventory clicked = open.getInventory(rawSlot);
        if (clicked == null)
            return;
        final int slot = open.convertSlot(rawSlot);
        final ItemStack current = clicked.getItem(slot);
        final ItemStack held = getItemOnCursor();
        final InventoryAction action = held == null ? (current == null ? InventoryAction.NOTHING : InventoryAction.PICKUP_ALL)
                : current == null ? InventoryAction.PLACE_ALL
                : !held.isSimilar(current) ? InventoryAction.SWAP_WITH_CURSOR
                : current.getAmount() + held.getAmount() <= 64 ? InventoryAction.PLACE_ALL : InventoryAction.PLACE_SOME;
        final InventoryClickEvent event = new InventoryClickEvent(open, rawSlot, action);
        server.callEvent(event);
        if (event.isCancelled() || action == InventoryAction.NOTHING)
            return;
        if (current != null && held != null && action != InventoryAction.SWAP_WITH_CURSOR) {
            // Uses 64 for every item, unlike Bukkit, which uses the material's maximum stack size.
            final int moved = Math.min(held.getAmount(), 64 - current.getAmount());
            current.setAmount(current.getAmount() + moved);
            held.setAmount(held.getAmount() - moved);
        } else {
            clicked.setItem(slot, held);
            cursor = current;
        }
    }

    public void show() {
        final InventoryView open = getOpenInventory();
        server.print("view " + open.getTitle());
        for (int raw = 0; open.getInventory(raw) != null; raw++) {
            final ItemStack item = open.getInventory(raw).getItem(open.convertSlot(raw));
            if (item != null)
                server.print(raw + " " + item);
        }
        server.print("cursor " + getItemOnCursor());
    }
}
