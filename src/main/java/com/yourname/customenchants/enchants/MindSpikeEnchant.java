/*
 * Adds Nausea to the target from the attack hook once the config allows it.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** On a hit, gives the target Nausea for 3 seconds per level. */
public class MindSpikeEnchant extends CustomEnchant {

    @Override public String getKey() { return "mind_spike"; }
    @Override public String getDisplayName() { return "Mind Spike"; }
    @Override public String getDescription() { return "Confuses the target"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // 60 ticks per level, so level 2 gives 120 ticks, 6 seconds; the amplifier is 0 at every
        // level, so only the length grows.
        target.addPotionEffect(new PotionEffect(PotionEffectType.NAUSEA, 60 * level, 0));
    }
}
