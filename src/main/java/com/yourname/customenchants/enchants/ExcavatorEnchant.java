/*
 * On a block break, while enabled, if the broken block is one of a fixed set of earth and stone
 * types, this also breaks the matching blocks around it. It first gathers every other block of
 * exactly the same type in a cube around the broken one. It then breaks each gathered block that
 * yields drops, using the main-hand tool. Each block broken adds one point of tool damage, and the
 * loop stops when the tool reaches its maximum damage. The other event hooks do nothing.
 */
package com.yourname.customenchants.enchants;

import com.yourname.customenchants.CustomEnchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ExcavatorEnchant extends CustomEnchant {
    
    @Override
    public String getKey() { return "excavator"; }
    
    @Override
    public String getDisplayName() { return "Excavator"; }
    
    @Override
    public String getDescription() { return "Breaks blocks in a 3x3 or 5x5 area"; }
    
    @Override
    public EnchantRarity getRarity() { return EnchantRarity.MYTHIC; }
    
    @Override
    public int getMaxLevel() { return 2; }
    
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
        if (!isEnabled()) return;
        
        Block centerBlock = event.getBlock();
        Material centerMaterial = centerBlock.getType();
        
        // Only work on valid materials
        if (!isValidMaterial(centerMaterial)) return;
        
        // Any level other than 1 uses radius 2. Radius 1 scans 27 positions (up to 26 extra
        // blocks), and radius 2 scans 125 (up to 124).
        int radius = level == 1 ? 1 : 2; // 1 = 3x3x3, 2 = 5x5x5
        List<Block> blocksToBreak = new ArrayList<>();
        
        // Get blocks in radius
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    Block block = centerBlock.getRelative(x, y, z);
                    
                    // Don't break the center block (already being broken)
                    if (x == 0 && y == 0 && z == 0) continue;
                    
                    // Only an exact match with the center's type is gathered, so mixed stone kinds
                    // are not broken together.
                    if (block.getType() == centerMaterial) {
                        blocksToBreak.add(block);
                    }
                }
            }
        }
        
        // Break the blocks
        ItemStack tool = player.getInventory().getItemInMainHand();
        
        for (Block block : blocksToBreak) {
            // Blocks the tool cannot harvest are skipped without costing durability.
            if (block.getDrops(tool).isEmpty()) continue; // Skip if can't be harvested
            
            block.breakNaturally(tool);
            
            // Damage the tool
            if (tool.getType().getMaxDurability() > 0) {
                // Durability here counts damage taken. For a tool with a maximum of 1561, damage
                // that reaches 1561 clears the main hand.
                tool.setDurability((short) (tool.getDurability() + 1));
                if (tool.getDurability() >= tool.getType().getMaxDurability()) {
                    player.getInventory().setItemInMainHand(null);
                    break; // Stop if tool breaks
                }
            }
        }
        
        player.sendMessage("§6⛏ §7Excavated " + blocksToBreak.size() + " blocks!");
    }
    
    /**
     * The allowed center types. Breaking any other type leaves the surrounding blocks alone.
     */
    private boolean isValidMaterial(Material material) {
        switch (material) {
            case DIRT:
            case GRASS_BLOCK:
            case STONE:
            case COBBLESTONE:
            case SAND:
            case GRAVEL:
            case CLAY:
            case NETHERRACK:
            case END_STONE:
            case ANDESITE:
            case DIORITE:
            case GRANITE:
            case DEEPSLATE:
                return true;
            default:
                return false;
        }
    }
    
    @Override
    public boolean isEnabled() {
        // Reads enchantments.excavator.enabled and treats a missing key as enabled.
        return CustomEnchants.getInstance().getConfigManager().getBoolean("enchantments." + getKey() + ".enabled", true);
    }
}
