/*
 * Heals in the attack hook, reading and writing the attacker's health directly.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, heals the attacker by the level, up to their maximum health. */
public class LifestealEnchant extends CustomEnchant {

    @Override public String getKey() { return "lifesteal"; }
    @Override public String getDisplayName() { return "Lifesteal"; }
    @Override public String getDescription() { return "Heals you with every hit"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // Capped with Math.min at the maximum: at 9 of 20, level 2 gives 11; at 19, level 3 gives
        // 20, not 22.
        attacker.setHealth(Math.min(attacker.getMaxHealth(), attacker.getHealth() + level));
    }
}
