/*
 * Sets fire from the attack hook; the fire ticks are set, not added, so a hit can shorten a longer
 * burn.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, sets the target on fire for 2 seconds per level. */
public class SunflareEnchant extends CustomEnchant {

    @Override public String getKey() { return "sunflare"; }
    @Override public String getDisplayName() { return "Sunflare"; }
    @Override public String getDescription() { return "Sets the target on fire"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // 20 ticks a second, so level 2 gives 80 ticks, 4 seconds.
        target.setFireTicks(40 * level);
    }
}
