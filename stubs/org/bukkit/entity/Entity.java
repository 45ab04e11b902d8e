// Bukkit stand-in.
package org.bukkit.entity;
import lombok.*;
import org.bukkit.*;
import org.bukkit.util.*;
@Getter @Setter @RequiredArgsConstructor
public class Entity {
    final Location location;
    /**
     * Only stored; Bukkit moves the entity.
     */
    Vector velocity = new Vector(0, 0, 0);
    int fireTicks;
    public World getWorld() { return location.getWorld(); }
}
