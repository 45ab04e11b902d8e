/*
 * Replaces the target's velocity in the attack hook, pointing it away from the attacker.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, knocks the target away from the attacker, harder with each level. */
public class SonicBoomEnchant extends CustomEnchant {

    @Override public String getKey() { return "sonic_boom"; }
    @Override public String getDisplayName() { return "Sonic Boom"; }
    @Override public String getDescription() { return "Knocks the target away"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.LEGENDARY; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // Vector from attacker to target, normalised to length 1, times level: with Bob 4 blocks
        // along z, level 2 gives velocity 2.0 along z, the mirror of Gravity Well.
        target.setVelocity(target.getLocation().toVector().subtract(attacker.getLocation().toVector()).normalize().multiply(level));
    }
}
