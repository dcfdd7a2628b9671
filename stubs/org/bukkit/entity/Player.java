// Stand-in for the Paper server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;

public interface Player extends HumanEntity {
    Location getLocation();

    World getWorld();

    void playSound(Location location, Sound sound, float volume, float pitch);
}
