/*
 * When a block is broken while this enchant is enabled, it tries three cases in order and acts on
 * the first that matches. These are a fully grown crop, a sapling, and one of six log types
 * resting on dirt or grass. For a match it schedules a task one tick later that sets the same
 * block position to a replanted form and messages the player at once. The one-tick delay lets the
 * break finish turning the block to air before the new block is placed.
 */
package com.yourname.customenchants.enchants;

import com.yourname.customenchants.CustomEnchants;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ReplenishEnchant extends CustomEnchant {
    
    @Override
    public String getKey() { return "replenish"; }
    
    @Override
    public String getDisplayName() { return "Replenish"; }
    
    @Override
    public String getDescription() { return "Replants crops or saplings after harvesting"; }
    
    @Override
    public EnchantRarity getRarity() { return EnchantRarity.EPIC; }
    
    @Override
    public int getMaxLevel() { return 1; }
    
    @Override
    public void onRightClick(PlayerInteractEvent event, Player player, int level) {
        // Not used for this enchant
    }
    
    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        // Not used for this enchant
    }
    
    @Override
    public void onDamageReceived(Player player, EntityDamageEvent event, int level) {
        // Not used for this enchant
    }
    
    @Override
    public void onProjectileHit(ProjectileHitEvent event, Player shooter, int level) {
        // Not used for this enchant
    }
    
    @Override
    public void onBlockBreak(BlockBreakEvent event, Player player, int level) {
        // Reads the config flag on each break, so disabling takes effect immediately.
        if (!isEnabled()) return;
        
        Block block = event.getBlock();
        Material blockType = block.getType();
        
        // Check if it's a crop that can be replanted
        if (isCrop(blockType) && isFullyGrown(block)) {
            // Setting the block during the event would be undone when the break completes. Running
            // one tick later places it after the block has become air. The lambda keeps the Block
            // and the material it had at break time.
            Bukkit.getScheduler().runTaskLater(CustomEnchants.getInstance(), () -> {
                replantCrop(block, blockType);
            }, 1L);
            
            player.sendMessage("§a🌱 §7Crop replanted!");
        }
        // Check if it's a sapling
        else if (isSapling(blockType)) {
            // Uses the same one-tick delay as crops and puts back the same sapling type that was
            // broken.
            Bukkit.getScheduler().runTaskLater(CustomEnchants.getInstance(), () -> {
                replantSapling(block, blockType);
            }, 1L);
            
            player.sendMessage("§a🌳 §7Sapling replanted!");
        }
        // Check if it's wood that can grow trees
        else if (isTreeWood(blockType)) {
            // Plant a sapling at the base if possible
            Material saplingType = getSaplingFromWood(blockType);
            if (saplingType != null) {
                // The block directly below the broken log must be dirt or grass, or no sapling is
                // scheduled and no message is sent.
                Block groundBlock = block.getLocation().subtract(0, 1, 0).getBlock();
                if (groundBlock.getType() == Material.DIRT || groundBlock.getType() == Material.GRASS_BLOCK) {
                    Bukkit.getScheduler().runTaskLater(CustomEnchants.getInstance(), () -> {
                        // The sapling goes where the log stood, not onto the ground block that was
                        // checked.
                        block.setType(saplingType);
                    }, 1L);
                    
                    player.sendMessage("§a🌳 §7Tree replanted!");
                }
            }
        }
    }
    
    private boolean isCrop(Material material) {
        switch (material) {
            case WHEAT:
            case CARROTS:
            case POTATOES:
            case BEETROOTS:
            case NETHER_WART:
                return true;
            default:
                return false;
        }
    }
    
    private boolean isFullyGrown(Block block) {
        if (block.getBlockData() instanceof Ageable) {
            Ageable ageable = (Ageable) block.getBlockData();
            // True only at the exact maximum. Wheat, for example, must be at age 7 of 7.
            return ageable.getAge() == ageable.getMaximumAge();
        }
        return false;
    }
    
    private void replantCrop(Block block, Material originalType) {
        Material seedType = getSeedFromCrop(originalType);
        if (seedType != null) {
            // setType gives the block default data, so the replanted crop starts over at its
            // lowest age.
            block.setType(seedType);
        }
    }
    
    /**
     * Returns the crop block material itself, since setType needs a block type. The name says
     * seed, but nothing here is an item.
     */
    private Material getSeedFromCrop(Material cropType) {
        switch (cropType) {
            case WHEAT: return Material.WHEAT;
            case CARROTS: return Material.CARROTS;
            case POTATOES: return Material.POTATOES;
            case BEETROOTS: return Material.BEETROOTS;
            case NETHER_WART: return Material.NETHER_WART;
            default: return null;
        }
    }
    
    /**
     * Only the six sapling types listed are replanted. Other saplings fall through to the log
     * check and match nothing.
     */
    private boolean isSapling(Material material) {
        switch (material) {
            case OAK_SAPLING:
            case BIRCH_SAPLING:
            case SPRUCE_SAPLING:
            case JUNGLE_SAPLING:
            case ACACIA_SAPLING:
            case DARK_OAK_SAPLING:
                return true;
            default:
                return false;
        }
    }
    
    private void replantSapling(Block block, Material saplingType) {
        block.setType(saplingType);
    }
    
    private boolean isTreeWood(Material material) {
        switch (material) {
            case OAK_LOG:
            case BIRCH_LOG:
            case SPRUCE_LOG:
            case JUNGLE_LOG:
            case ACACIA_LOG:
            case DARK_OAK_LOG:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Pairs each log type accepted by isTreeWood with its own sapling. Null for anything else
     * makes the caller skip replanting.
     */
    private Material getSaplingFromWood(Material woodType) {
        switch (woodType) {
            case OAK_LOG: return Material.OAK_SAPLING;
            case BIRCH_LOG: return Material.BIRCH_SAPLING;
            case SPRUCE_LOG: return Material.SPRUCE_SAPLING;
            case JUNGLE_LOG: return Material.JUNGLE_SAPLING;
            case ACACIA_LOG: return Material.ACACIA_SAPLING;
            case DARK_OAK_LOG: return Material.DARK_OAK_SAPLING;
            default: return null;
        }
    }
    
    @Override
    public boolean isEnabled() {
        // Reads enchantments.replenish.enabled and treats a missing key as enabled.
        return CustomEnchants.getInstance().getConfigManager().getBoolean("enchantments." + getKey() + ".enabled", true);
    }
}
