// Bukkit stand-in.
package org.bukkit.entity;
import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.event.entity.*;
import org.bukkit.potion.*;
public class LivingEntity extends Entity {
    /**
     * Takes any value here; Bukkit throws outside zero to maximum health.
     */
    @Getter @Setter double health = 20;
    Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    public LivingEntity(Location location) { super(location); }
    public double getMaxHealth() { return 20; }
    public boolean addPotionEffect(PotionEffect effect) { return effects.put(effect.getType(), effect) == null; }
    public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }
    public void damage(double amount) { hurt(new EntityDamageEvent(this, amount)); }
    public void attack(Entity target) { ((LivingEntity) target).hurt(new EntityDamageByEntityEvent(this, target, 1)); }
    public String toString() { return health + " moves " + velocity.getZ() + " fire " + fireTicks + " " + effects.values(); }
    void hurt(EntityDamageEvent event) {
        double damage = Bukkit.getPluginManager().callEvent(event).getDamage();
        health = Math.max(0, health - damage);
    }
}
