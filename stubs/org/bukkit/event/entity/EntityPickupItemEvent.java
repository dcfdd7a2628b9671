// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public abstract class EntityPickupItemEvent extends Event {
}
