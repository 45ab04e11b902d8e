/*
 * Overrides only the attack hook, checking the config switch first and then the attacker's own
 * health at the moment of the hit.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** On a hit below half health, gives the attacker 3 seconds of Strength, stronger with each level. */
public class BerserkerEnchant extends CustomEnchant {

    @Override public String getKey() { return "berserker"; }
    @Override public String getDisplayName() { return "Berserker"; }
    @Override public String getDescription() { return "Grants strength while you are below half health"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // With 20 maximum health the cut-off is 10: health 9 qualifies, exactly 10 does not.
        if (attacker.getHealth() < attacker.getMaxHealth() / 2) {
            attacker.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 60, level - 1));
        }
    }
}
