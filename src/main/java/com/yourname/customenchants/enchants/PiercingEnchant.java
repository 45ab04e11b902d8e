/*
 * Runs from the projectile-hit hook and adds damage only when the projectile struck a living
 * entity.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;

/** An arrow from the bow deals what it hits extra damage equal to the level. */
public class PiercingEnchant extends CustomEnchant {

    @Override public String getKey() { return "piercing"; }
    @Override public String getDisplayName() { return "Piercing"; }
    @Override public String getDescription() { return "Arrows deal extra damage"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onProjectileHit(ProjectileHitEvent event, Player shooter, int level) {
        if (!isEnabled()) return;
        // A hit on a block gives no hit entity and fails the instanceof test; at level 2 the tests
        // expect 9 health to become 7.
        if (event.getHitEntity() instanceof LivingEntity hit) {
            hit.damage(level);
        }
    }
}
