// Bukkit stand-in.
package org.bukkit.event.entity;
import lombok.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
@Getter @AllArgsConstructor
public class EntityDamageEvent implements Event {
    Entity entity;
    /**
     * No cause or cancel flag, unlike Bukkit.
     */
    @Setter double damage;
}
