package com.yourname.customenchants.enchants;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;

/** On a right click, launches the player the way they look, faster with each level. */
public class DashEnchant extends CustomEnchant {

    @Override public String getKey() { return "dash"; }
    @Override public String getDisplayName() { return "Dash"; }
    @Override public String getDescription() { return "Launches you forward"; }
    @Override public EnchantRarity getRarity() { return EnchantRarity.RARE; }
    @Override public int getMaxLevel() { return 3; }

    @Override
    public void onRightClick(PlayerInteractEvent event, Player player, int level) {
        if (!isEnabled()) return;
        player.setVelocity(player.getLocation().getDirection().multiply(level));
    }
}
