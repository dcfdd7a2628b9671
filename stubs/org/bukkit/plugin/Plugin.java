// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
    String getName();

    Logger getLogger();
}
