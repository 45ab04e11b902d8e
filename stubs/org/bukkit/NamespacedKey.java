// Bukkit stand-in.
package org.bukkit;
import org.bukkit.plugin.*;
public record NamespacedKey(String namespace, String key) {
    /**
     * No character check here, unlike Bukkit, which throws on an invalid key.
     */
    public NamespacedKey(Plugin plugin, String key) { this(plugin.getName().toLowerCase(), key); }
}
