// Bukkit stand-in.
package org.bukkit.persistence;
public final class PersistentDataType<P, C> {
    public static final PersistentDataType<Integer, Integer> INTEGER = new PersistentDataType<>();
}
