// Bukkit stand-in.
package org.bukkit.configuration.file;
import java.util.*;
import lombok.*;
@RequiredArgsConstructor
public class FileConfiguration {
    /**
     * Nested maps replace Bukkit's loaded YAML.
     */
    final Object root;
    public boolean getBoolean(String path, boolean def) {
        Object value = root;
        for (String part : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(part) : null;
        return value instanceof Boolean set ? set : def;
    }
}
