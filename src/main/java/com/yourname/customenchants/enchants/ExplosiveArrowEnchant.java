/*
 * Runs from the projectile-hit hook, which fires for any projectile the player launched while
 * holding the enchanted item when it lands.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;

/** An arrow from the bow explodes where it lands, as strong as the level. */
public class ExplosiveArrowEnchant extends CustomEnchant {

    @Override public String getKey() { return "explosive_arrow"; }
    @Override public String getDisplayName() { return "Explosive Arrow"; }
    @Override public String getDescription() { return "Arrows explode on impact"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onProjectileHit(ProjectileHitEvent event, Player shooter, int level) {
        if (!isEnabled()) return;
        // The blast sits at the projectile's own location, so it also goes off on a block; level 2
        // gives power 2.0.
        event.getEntity().getWorld().createExplosion(event.getEntity().getLocation(), level);
    }
}
