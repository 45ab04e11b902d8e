package com.yourname.customenchants.enchants;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit on a player who is blocking, puts their shield on cooldown for 5 seconds per level. */
public class ShieldBreakerEnchant extends CustomEnchant {

    @Override public String getKey() { return "shield_breaker"; }
    @Override public String getDisplayName() { return "Shield Breaker"; }
    @Override public String getDescription() { return "Disables a raised shield"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        if (target instanceof Player victim && victim.isBlocking()) {
            victim.setCooldown(Material.SHIELD, 100 * level);
        }
    }
}
