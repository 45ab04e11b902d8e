/*
 * Runs from the damage-received hook on every armour piece carrying it, for any kind of damage,
 * not only hits.
 */
package com.yourname.customenchants.enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** When the wearer is hurt, gives them 2 seconds of Speed, stronger with each level. */
public class EchoStepEnchant extends CustomEnchant {

    @Override public String getKey() { return "echo_step"; }
    @Override public String getDisplayName() { return "Echo Step"; }
    @Override public String getDescription() { return "Grants speed when you are hurt"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 2; }

    @Override
    public void onDamageReceived(Player player, EntityDamageEvent event, int level) {
        if (!isEnabled()) return;
        // 40 ticks is 2 seconds at any level, and the zero-based amplifier level - 1 makes level 2
        // give Speed II.
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 40, level - 1));
    }
}
