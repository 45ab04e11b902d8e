// Bukkit stand-in.
package org.bukkit.event.entity;
import lombok.*;
import org.bukkit.entity.*;
public class EntityDamageByEntityEvent extends EntityDamageEvent {
    @Getter Entity damager;
    public EntityDamageByEntityEvent(Entity damager, Entity damagee, double damage) { super(damagee, damage); this.damager = damager; }
}
