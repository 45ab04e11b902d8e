/*
 * Acts in the attack hook, adding slowness that grows in both length and strength.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** On a hit, slows the target for 2 seconds per level, stronger with each level. */
public class FreezeEnchant extends CustomEnchant {

    @Override public String getKey() { return "freeze"; }
    @Override public String getDisplayName() { return "Freeze"; }
    @Override public String getDescription() { return "Slows the target"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // Duration is 40 × level ticks and the amplifier is the zero-based level - 1, so level 3
        // gives 120 ticks, 6 seconds, of Slowness III.
        target.addPotionEffect(new PotionEffect(PotionEffectType.SLOWNESS, 40 * level, level - 1));
    }
}
