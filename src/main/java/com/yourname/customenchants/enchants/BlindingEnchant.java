/*
 * Uses only the attack hook and affects the target, not the attacker, once the config switch
 * allows it.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** On a hit, blinds the target for 2 seconds per level. */
public class BlindingEnchant extends CustomEnchant {

    @Override public String getKey() { return "blinding"; }
    @Override public String getDisplayName() { return "Blinding"; }
    @Override public String getDescription() { return "Blinds the target"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.COMMON; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // 40 ticks per level, so level 2 gives 80 ticks, 4 seconds; the amplifier stays 0 at every
        // level, so only the length grows.
        target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40 * level, 0));
    }
}
