// Stand-in for the Paper server API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public abstract class EntityPickupItemEvent extends Event {
}
