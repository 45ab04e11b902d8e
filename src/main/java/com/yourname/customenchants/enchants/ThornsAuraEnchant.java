/*
 * Works from the damage-received hook and reacts only when the damage came from a living entity.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

/** When a living attacker hurts the wearer, deals the attacker damage equal to the level. */
public class ThornsAuraEnchant extends CustomEnchant {

    @Override public String getKey() { return "thorns_aura"; }
    @Override public String getDisplayName() { return "Thorns Aura"; }
    @Override public String getDescription() { return "Hurts whoever hits you"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onDamageReceived(Player player, EntityDamageEvent event, int level) {
        if (!isEnabled()) return;
        // Falls, fire and the like arrive as the plain damage event with no damager, and an arrow
        // as damager is not living, so neither reflects anything.
        if (event instanceof EntityDamageByEntityEvent byEntity && byEntity.getDamager() instanceof LivingEntity damager) {
            // Level 2 deals 2, so the tests expect Bob's health of 9 to become 7 after he hits the
            // wearer.
            damager.damage(level);
        }
    }
}
