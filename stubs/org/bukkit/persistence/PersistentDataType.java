// Stand-in for the host server's (Paper) API: only the members that are called.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
}
