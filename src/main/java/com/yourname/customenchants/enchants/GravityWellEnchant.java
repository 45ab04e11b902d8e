/*
 * Replaces the target's velocity in the attack hook rather than adding to it.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, pulls the target towards the attacker, harder with each level. */
public class GravityWellEnchant extends CustomEnchant {

    @Override public String getKey() { return "gravity_well"; }
    @Override public String getDisplayName() { return "Gravity Well"; }
    @Override public String getDescription() { return "Pulls the target towards you"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.MYTHIC; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // Vector from target to attacker, scaled to length 0.5 per level: with Bob 4 blocks along
        // z from Alex, level 2 gives velocity -1.0 along z.
        target.setVelocity(attacker.getLocation().toVector().subtract(target.getLocation().toVector()).normalize().multiply(0.5 * level));
    }
}
