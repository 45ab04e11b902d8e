/*
 * Checks the target's health when the attack hook runs and applies the bonus as a separate damage
 * call.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit on a target below half health, deals extra damage equal to the level. */
public class BloodthirstEnchant extends CustomEnchant {

    @Override public String getKey() { return "bloodthirst"; }
    @Override public String getDisplayName() { return "Bloodthirst"; }
    @Override public String getDescription() { return "Deals extra damage to wounded targets"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // A target at 9 of 20 qualifies and level 2 takes 2 more, so the tests expect 9 to fall to
        // 6 after their 1-point hit; 19 of 20 gets nothing.
        if (target.getHealth() < target.getMaxHealth() / 2) {
            target.damage(level);
        }
    }
}
