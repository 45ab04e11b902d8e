/*
 * Every enchant supplies its key, display name, description, rarity and maximum level, and may
 * override hooks that the main class calls with the item's stored level. Every override in the
 * enchant classes starts by calling isEnabled, which reads the plugin config through the static
 * instance.
 */
package com.yourname.customenchants.enchants;

import com.yourname.customenchants.CustomEnchants;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/** Base of every custom enchant. The hooks do nothing here: an enchant overrides the ones it uses. */
public abstract class CustomEnchant {

    /**
     * The key names the enchant in config paths and /ce give arguments, and is looked up in lower
     * case.
     */
    public abstract String getKey();
    public abstract String getDisplayName();
    public abstract String getDescription();
    public abstract EnchantRarity getRarity();
    public abstract int getMaxLevel();

    public void onRightClick(PlayerInteractEvent event, Player player, int level) {}

    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {}

    public void onDamageReceived(Player player, EntityDamageEvent event, int level) {}

    public void onProjectileHit(ProjectileHitEvent event, Player shooter, int level) {}

    public void onBlockBreak(BlockBreakEvent event, Player player, int level) {}

    /**
     * Builds the path from the key, e.g. enchantments.lifesteal.enabled, and reads the config anew
     * on every call.
     */
    public boolean isEnabled() {
        // A missing config entry counts as enabled.
        return CustomEnchants.getInstance().getConfigManager().getBoolean("enchantments." + getKey() + ".enabled", true);
    }
}
