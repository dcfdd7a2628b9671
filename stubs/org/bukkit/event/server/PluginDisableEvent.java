// Stand-in for the Paper server API.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public abstract class PluginDisableEvent extends Event {
}
