/*
 * On each block break, and only while enabled, this turns a block that has a smelted form into a
 * dropped stack of that form and stops the block's normal item drops. The stack starts at one
 * item. It may gain a random Fortune bonus on ore blocks and, at level 2, has a one-in-four chance
 * of one more. Experience is paid as a rolled base value times the stack size. The shared Random
 * drives all three rolls. The other event hooks do nothing.
 */
package com.yourname.customenchants.enchants;

import com.yourname.customenchants.CustomEnchants;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AutoSmeltEnchant extends CustomEnchant {
    
    /**
     * One generator is shared by the Fortune roll, the level-2 roll and the experience roll, so
     * each break draws from it up to three times.
     */
    private Random random = new Random();
    
    @Override
    public String getKey() {
        return "auto_smelt";
    }
    
    @Override
    public String getDisplayName() {
        return "Auto Smelt";
    }
    
    @Override
    public String getDescription() {
        return "Automatically smelts ores into ingots";
    }
    
    @Override
    public EnchantRarity getRarity() {
        return EnchantRarity.EPIC;
    }
    
    @Override
    public int getMaxLevel() {
        return 2;
    }
    
    @Override
    public void onRightClick(PlayerInteractEvent event, Player player, int level) {
        // This enchant works on block break, not right click
    }
    
    @Override
    public void onAttack(Player attacker, LivingEntity target, int level, ItemStack weapon) {
        // This enchant works on block break, not attack
    }
    
    @Override
    public void onDamageReceived(Player player, EntityDamageEvent event, int level) {
        // This enchant works on block break, not damage
    }
    
    @Override
    public void onProjectileHit(ProjectileHitEvent event, Player shooter, int level) {
        // This enchant works on block break, not projectile hit
    }
    
    @Override
    public void onBlockBreak(BlockBreakEvent event, Player player, int level) {
        // The enabled flag is looked up in config on every break, so toggling it takes effect
        // without re-registering the enchant.
        if (!isEnabled()) return;
        
        Block block = event.getBlock();
        Material blockType = block.getType();
        ItemStack tool = player.getInventory().getItemInMainHand();
        
        // Check if the block can be smelted
        Material smeltedResult = getSmeltedResult(blockType);
        // Blocks with no mapping return here before setDropItems, so their vanilla drops are left
        // untouched.
        if (smeltedResult == null) return;
        
        // Cancel the default drop
        event.setDropItems(false);
        
        // Calculate drops based on the tool's enchantment level
        int baseDrops = 1;
        // Stays 0 unless the main-hand tool has meta with enchants, and 0 disables the Fortune
        // bonus below.
        int fortuneLevel = 0;
        
        // Get Fortune level from tool
        if (tool.hasItemMeta()) {
            ItemMeta meta = tool.getItemMeta();
            if (meta.hasEnchants()) {
                // Reads the tool's Fortune level, which stays 0 when the tool has no meta or no
                // enchants.
                fortuneLevel = meta.getEnchantLevel(Enchantment.FORTUNE);
            }
        }
        
        // Apply bonus for ores
        if (hasFortuneBonus(blockType) && fortuneLevel > 0) {
            // Adds 0..fortuneLevel extra items. For example, Fortune III adds 0 to 3.
            int bonus = random.nextInt(fortuneLevel + 1);
            baseDrops += bonus;
        }
        
        // Extra chance for enhanced level
        if (level == 2) {
            // Worked example at level 2: iron ore with Fortune II that rolls a bonus of 2 and then
            // a value under 0.25 drops 1 + 2 + 1 = 4 ingots.
            double dropChance = 0.25; // 25% chance
            if (random.nextDouble() < dropChance) {
                baseDrops += 1; // One extra drop
            }
        }
        
        // Give experience (ores give more XP)
        int experience = getExperienceFromOre(blockType);
        if (experience > 0) {
            // The rolled base is multiplied by the final drop count, so a base roll of 3 with 4
            // drops gives 12 experience.
            player.giveExp(experience * baseDrops);
        }
        
        // Drop smelted items
        block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(smeltedResult, baseDrops));
        
        // Send feedback message
        player.sendMessage("§6🔥 §7Auto smelted " + baseDrops + " " + smeltedResult.name().toLowerCase().replace("_", " ") + "(s)!");
    }
    
    /**
     * Maps a broken block type to the item dropped in its place. Null means the type is not
     * handled, and the caller then leaves the break alone.
     */
    private Material getSmeltedResult(Material ore) {
        switch (ore) {
            case IRON_ORE:
            case DEEPSLATE_IRON_ORE:
                return Material.IRON_INGOT;
            case GOLD_ORE:
            case DEEPSLATE_GOLD_ORE:
            case NETHER_GOLD_ORE:
                return Material.GOLD_INGOT;
            case COPPER_ORE:
            case DEEPSLATE_COPPER_ORE:
                return Material.COPPER_INGOT;
            case COBBLESTONE:
                return Material.STONE;
            case SAND:
                return Material.GLASS;
            case CLAY:
                return Material.TERRACOTTA;
            case NETHERRACK:
                return Material.NETHER_BRICK;
            case ANCIENT_DEBRIS:
                return Material.NETHERITE_SCRAP;
            case WET_SPONGE:
                return Material.SPONGE;
            case CACTUS:
                return Material.GREEN_DYE;
            // Raw ores
            case RAW_IRON:
                return Material.IRON_INGOT;
            case RAW_GOLD:
                return Material.GOLD_INGOT;
            case RAW_COPPER:
                return Material.COPPER_INGOT;
            default:
                return null;
        }
    }
    
    /**
     * Limits the random Fortune bonus to the ore types listed here. Sand, cobblestone and the
     * other non-ore entries get only the base drop and the level-2 roll.
     */
    private boolean hasFortuneBonus(Material ore) {
        switch (ore) {
            case IRON_ORE:
            case DEEPSLATE_IRON_ORE:
            case GOLD_ORE:
            case DEEPSLATE_GOLD_ORE:
            case NETHER_GOLD_ORE:
            case COPPER_ORE:
            case DEEPSLATE_COPPER_ORE:
            case COAL_ORE:
            case DEEPSLATE_COAL_ORE:
            case DIAMOND_ORE:
            case DEEPSLATE_DIAMOND_ORE:
            case EMERALD_ORE:
            case DEEPSLATE_EMERALD_ORE:
            case LAPIS_ORE:
            case DEEPSLATE_LAPIS_ORE:
            case REDSTONE_ORE:
            case DEEPSLATE_REDSTONE_ORE:
            case NETHER_QUARTZ_ORE:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Gives the per-item experience base. Types not listed give 0, and the caller then grants no
     * experience at all.
     */
    private int getExperienceFromOre(Material ore) {
        // Return base experience amount for each ore type
        switch (ore) {
            case IRON_ORE:
            case DEEPSLATE_IRON_ORE:
            case GOLD_ORE:
            case DEEPSLATE_GOLD_ORE:
            case COPPER_ORE:
            case DEEPSLATE_COPPER_ORE:
                // nextInt(3) yields 0 to 2, and the +1 shifts that to 1 to 3.
                return random.nextInt(3) + 1; // 1-3 XP
            case NETHER_GOLD_ORE:
                return random.nextInt(2) + 1; // 1-2 XP
            case COBBLESTONE:
            case SAND:
            case CLAY:
                return 1;
            case ANCIENT_DEBRIS:
                return random.nextInt(3) + 2; // 2-4 XP
            default:
                return 0;
        }
    }
    
    @Override
    public boolean isEnabled() {
        // Reads enchantments.auto_smelt.enabled and treats a missing key as enabled.
        return CustomEnchants.getInstance().getConfigManager().getBoolean("enchantments." + getKey() + ".enabled", true);
    }
}
