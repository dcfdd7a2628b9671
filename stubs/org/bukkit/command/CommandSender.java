// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);

    String getName();
}
