// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.scheduler;

public interface BukkitTask {
}
