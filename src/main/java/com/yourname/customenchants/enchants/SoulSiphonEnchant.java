/*
 * Nothing is taken from the target; the attacker simply gains experience in the attack hook.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit, gives the attacker experience equal to the level. */
public class SoulSiphonEnchant extends CustomEnchant {

    @Override public String getKey() { return "soul_siphon"; }
    @Override public String getDisplayName() { return "Soul Siphon"; }
    @Override public String getDescription() { return "Draws experience from every hit"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        // giveExp adds raw experience points, not levels, so level 2 adds 2 points.
        attacker.giveExp(level);
    }
}
