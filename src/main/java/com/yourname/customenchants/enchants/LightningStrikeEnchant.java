/*
 * Acts in the attack hook and strikes the target's location whatever the level, which tops out at
 * 1.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, strikes the target with lightning. */
public class LightningStrikeEnchant extends CustomEnchant {

    @Override public String getKey() { return "lightning_strike"; }
    @Override public String getDisplayName() { return "Lightning Strike"; }
    @Override public String getDescription() { return "Strikes the target with lightning"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.LEGENDARY; }
    @Override public int getMaxLevel() { return 1; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // strikeLightning is the damaging strike, so the bolt can hurt and ignite whatever stands
        // there, not only the target.
        target.getWorld().strikeLightning(target.getLocation());
    }
}
