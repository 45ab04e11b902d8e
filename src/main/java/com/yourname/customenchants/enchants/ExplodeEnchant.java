/*
 * Acts in the attack hook after the config check; the blast centres on the target, not the
 * attacker.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, makes an explosion as strong as the level where the target stands. */
public class ExplodeEnchant extends CustomEnchant {

    @Override public String getKey() { return "explode"; }
    @Override public String getDisplayName() { return "Explode"; }
    @Override public String getDescription() { return "Makes an explosion where you hit"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.LEGENDARY; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // The level becomes the explosion power: level 2 gives power 2.0 at the target's feet,
        // 0,64,4 for Bob in the tests.
        target.getWorld().createExplosion(target.getLocation(), level);
    }
}
