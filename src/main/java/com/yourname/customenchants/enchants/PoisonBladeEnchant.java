/*
 * Applies poison from the attack hook, longer and stronger at each level.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** On a hit, poisons the target for 3 seconds per level, stronger with each level. */
public class PoisonBladeEnchant extends CustomEnchant {

    @Override public String getKey() { return "poison_blade"; }
    @Override public String getDisplayName() { return "Poison Blade"; }
    @Override public String getDescription() { return "Poisons the target"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // Duration is 60 × level ticks and the amplifier is the zero-based level - 1, so level 2
        // gives 120 ticks of Poison II and level 3 gives 180 ticks of Poison III.
        target.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 60 * level, level - 1));
    }
}
