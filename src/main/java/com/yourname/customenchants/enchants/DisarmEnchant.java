/*
 * Acts in the attack hook and only against players; mobs keep what they hold.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** On a hit on a player, drops whatever they hold in the main hand at their feet. */
public class DisarmEnchant extends CustomEnchant {

    @Override public String getKey() { return "disarm"; }
    @Override public String getDisplayName() { return "Disarm"; }
    @Override public String getDescription() { return "Knocks the weapon out of a player's hand"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    @Override public int getMaxLevel() { return 1; }

    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        if (!isEnabled()) return;
        if (!(target instanceof Player victim)) return;
        ItemStack held = victim.getInventory().getItemInMainHand();
        // An empty main hand reads as AIR, so there is nothing to drop.
        if (held.getType() == Material.AIR) return;
        // The stack is dropped first and the slot cleared after, so the whole stack lands at the
        // victim's feet; the test sees one diamond pickaxe dropped at Bob's position 0,64,4.
        victim.getWorld().dropItemNaturally(victim.getLocation(), held);
        victim.getInventory().setItemInMainHand(null);
    }
}
