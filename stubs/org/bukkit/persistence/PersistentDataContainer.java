// Bukkit stand-in.
package org.bukkit.persistence;
import java.util.*;
import lombok.*;
import org.bukkit.*;
@AllArgsConstructor @NoArgsConstructor
public class PersistentDataContainer {
    Map<NamespacedKey, Object> values = new HashMap<>();
    /**
     * The type is ignored; Bukkit's has also checks that the stored value matches it.
     */
    public <P, C> boolean has(NamespacedKey key, PersistentDataType<P, C> type) { return values.containsKey(key); }
    @SuppressWarnings("unchecked")
    public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) { return (C) values.get(key); }
    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) { values.put(key, value); }
    public void remove(NamespacedKey key) { values.remove(key); }
    public PersistentDataContainer copy() { return new PersistentDataContainer(new HashMap<>(values)); }
}
