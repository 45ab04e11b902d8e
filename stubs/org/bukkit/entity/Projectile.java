// Bukkit stand-in.
package org.bukkit.entity;
import lombok.*;
import org.bukkit.*;
public class Projectile extends Entity {
    /**
     * Bukkit returns a ProjectileSource instead.
     */
    @Getter LivingEntity shooter;
    public Projectile(LivingEntity shooter, Location location) { super(location); this.shooter = shooter; }
}
