/*
 * Changes the damage event itself from the damage-received hook, so the reduction applies before
 * the damage lands.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;

/** When the wearer is hurt, takes 10% per level off the damage. */
public class SoulguardEnchant extends CustomEnchant {

    @Override public String getKey() { return "soulguard"; }
    @Override public String getDisplayName() { return "Soulguard"; }
    @Override public String getDescription() { return "Reduces the damage you take"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.LEGENDARY; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onDamageReceived(Player player, EntityDamageEvent event, int level) {
        if (!isEnabled()) return;
        // Level 2 keeps 80%, so 10 damage becomes 8 and takes 9 health to 1; level 3 keeps 70%,
        // and two worn pieces multiply.
        event.setDamage(event.getDamage() * (1 - 0.1 * level));
    }
}
