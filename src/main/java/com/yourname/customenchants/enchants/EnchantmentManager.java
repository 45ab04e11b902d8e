/*
 * Keeps the registry of custom enchant objects keyed by their getKey value, filled once in the
 * constructor. It also handles how those enchants are stored on items. Each enchant lives on an
 * item as an INTEGER entry in the meta's persistent data container, under a NamespacedKey made
 * from the plugin and the enchant key. The read methods check that entry. addEnchantment and
 * removeEnchantment change it and then rebuild the item's lore from every registered key present.
 * createEnchantedBook writes the same kind of entry onto a new book, so the same read methods work
 * on books.
 */
package com.yourname.customenchants.enchants;

import com.yourname.customenchants.CustomEnchants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class EnchantmentManager {
    
    private final CustomEnchants plugin;
    /**
     * A HashMap, so keySet iteration order (and with it the order of enchant lore lines) follows
     * hashing, not registration order.
     */
    private final Map<String, CustomEnchant> enchantments;
    
    public EnchantmentManager(CustomEnchants plugin) {
        this.plugin = plugin;
        this.enchantments = new HashMap<>();
        // The registry is complete once construction returns. Nothing registers later.
        loadEnchantments();
    }
    
    private void loadEnchantments() {
        registerEnchantment(new LifestealEnchant());
        registerEnchantment(new ExplodeEnchant());
        registerEnchantment(new PoisonBladeEnchant());
        registerEnchantment(new FreezeEnchant());
        registerEnchantment(new BlindingEnchant());
        registerEnchantment(new LightningStrikeEnchant());
        registerEnchantment(new BerserkerEnchant());
        
        registerEnchantment(new ExplosiveArrowEnchant());
        
        registerEnchantment(new ThornsAuraEnchant());
        
        registerEnchantment(new SoulSiphonEnchant());
        
        registerEnchantment(new DisarmEnchant());
        
        registerEnchantment(new PiercingEnchant());

        registerEnchantment(new ShieldBreakerEnchant());

        registerEnchantment(new BloodthirstEnchant());
        registerEnchantment(new SunflareEnchant());
        registerEnchantment(new EchoStepEnchant());

        registerEnchantment(new SoulguardEnchant());

        registerEnchantment(new GravityWellEnchant());
        registerEnchantment(new MindSpikeEnchant());
        registerEnchantment(new SonicBoomEnchant());

        registerEnchantment(new DashEnchant());

        // Tool enchantments
        registerEnchantment(new AutoSmeltEnchant());
        registerEnchantment(new ExcavatorEnchant());
        registerEnchantment(new ReplenishEnchant());
    }
    
    private void registerEnchantment(CustomEnchant enchantment) {
        // A second enchant that returns an existing key replaces the earlier one.
        enchantments.put(enchantment.getKey(), enchantment);
    }
    
    public CustomEnchant getEnchantment(String key) {
        return enchantments.get(key);
    }
    
    public Set<String> getEnchantmentKeys() {
        // Returns the map's live key view rather than a copy, so removing through it changes the
        // registry.
        return enchantments.keySet();
    }
    
    public Map<String, CustomEnchant> getAllEnchantments() {
        // A new map for the caller, but it holds the same enchant objects.
        return new HashMap<>(enchantments);
    }
    
    public boolean hasCustomEnchantment(ItemStack item, String enchantKey) {
        // A null item or one without meta counts as having no custom enchants.
        if (item == null || !item.hasItemMeta()) return false;
        
        ItemMeta meta = item.getItemMeta();
        NamespacedKey key = new NamespacedKey(plugin, enchantKey);
        // The check names the INTEGER type, matching how addEnchantment and createEnchantedBook
        // store levels.
        return meta.getPersistentDataContainer().has(key, PersistentDataType.INTEGER);
    }
    
    public int getEnchantmentLevel(ItemStack item, String enchantKey) {
        if (!hasCustomEnchantment(item, enchantKey)) return 0;
        
        ItemMeta meta = item.getItemMeta();
        NamespacedKey key = new NamespacedKey(plugin, enchantKey);
        Integer level = meta.getPersistentDataContainer().get(key, PersistentDataType.INTEGER);
        // The has-check above makes null unlikely here. This fallback still maps it to 0, the same
        // value as "not enchanted".
        return level != null ? level : 0;
    }
    
    public void addEnchantment(ItemStack item, String enchantKey, int level) {
        // Unregistered keys are ignored. The level itself is stored exactly as passed.
        if (item == null || !enchantments.containsKey(enchantKey)) return;
        
        ItemMeta meta = item.getItemMeta();
        if (meta == null) return;
        
        // Add persistent data
        NamespacedKey key = new NamespacedKey(plugin, enchantKey);
        // Setting an existing key overwrites its level, so re-adding changes the level instead of
        // stacking.
        meta.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, level);
        
        // Update lore
        updateItemLore(item, meta);
        
        // The edited meta has to be written back to the item for the data and lore changes to
        // apply to it.
        item.setItemMeta(meta);
    }
    
    public void removeEnchantment(ItemStack item, String enchantKey) {
        // Removing an enchant the item doesn't have is a no-op and leaves its lore unchanged.
        if (item == null || !hasCustomEnchantment(item, enchantKey)) return;
        
        ItemMeta meta = item.getItemMeta();
        NamespacedKey key = new NamespacedKey(plugin, enchantKey);
        meta.getPersistentDataContainer().remove(key);
        
        // Update lore
        updateItemLore(item, meta);
        
        item.setItemMeta(meta);
    }
    
    /**
     * Rebuilds lore as the item's other lines followed by one line for each registered enchant
     * stored on the meta. For example, Auto Smelt at level 2 becomes "§dAuto Smelt II
     * §7(§dEPIC§7)".
     */
    private void updateItemLore(ItemStack item, ItemMeta meta) {
        List<String> lore = new ArrayList<>();
        
        // Keep existing non-enchantment lore
        if (meta.hasLore()) {
            for (String line : meta.getLore()) {
                // A line is dropped when its color-stripped text contains any registered display
                // name. This clears old enchant lines before they are re-added, and also removes
                // any other line that mentions such a name.
                if (!isCustomEnchantmentLore(line)) {
                    lore.add(line);
                }
            }
        }
        
        // Add enchantment lore
        for (String enchantKey : enchantments.keySet()) {
            NamespacedKey key = new NamespacedKey(plugin, enchantKey);
            if (meta.getPersistentDataContainer().has(key, PersistentDataType.INTEGER)) {
                // Unboxing is covered by the has-check on the line above.
                int level = meta.getPersistentDataContainer().get(key, PersistentDataType.INTEGER);
                CustomEnchant enchant = enchantments.get(enchantKey);
                
                String rarityColor = getRarityColor(enchant.getRarity());
                String levelStr = getRomanNumeral(level);
                
                lore.add(rarityColor + enchant.getDisplayName() + " " + levelStr + " §7(§" + getRarityColorCode(enchant.getRarity()) + enchant.getRarity().name() + "§7)");
            }
        }
        
        meta.setLore(lore);
    }
    
    private boolean isCustomEnchantmentLore(String line) {
        // Colors are stripped first so a name still matches after rarity color codes were put in
        // front of it.
        String stripped = ChatColor.stripColor(line);
        for (CustomEnchant enchant : enchantments.values()) {
            if (stripped.contains(enchant.getDisplayName())) {
                return true;
            }
        }
        return false;
    }
    
    public ItemStack createEnchantedBook(String enchantKey, int level) {
        // Unknown keys give null, so callers must check the result before using it.
        if (!enchantments.containsKey(enchantKey)) return null;
        
        CustomEnchant enchant = enchantments.get(enchantKey);
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta meta = book.getItemMeta();
        
        String rarityColor = getRarityColor(enchant.getRarity());
        String levelStr = getRomanNumeral(level);
        
        meta.setDisplayName(rarityColor + "Enchanted Book");
        
        List<String> lore = new ArrayList<>();
        lore.add(rarityColor + enchant.getDisplayName() + " " + levelStr);
        lore.add("§7" + enchant.getDescription());
        lore.add("§7Rarity: §" + getRarityColorCode(enchant.getRarity()) + enchant.getRarity().name());
        lore.add("");
        lore.add("§7Use in anvil to apply to weapons");
        
        meta.setLore(lore);
        
        // Store the enchantment data
        NamespacedKey key = new NamespacedKey(plugin, enchantKey);
        // The book carries the same data key as an enchanted item, so hasCustomEnchantment and
        // getEnchantmentLevel also read books.
        meta.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, level);
        
        book.setItemMeta(meta);
        return book;
    }
    
    /**
     * Returns a fresh map, empty for a null item or one without meta, and only keys in the
     * registry are looked for.
     */
    public Map<String, Integer> getCustomEnchantments(ItemStack item) {
        Map<String, Integer> enchants = new HashMap<>();
        
        if (item == null || !item.hasItemMeta()) return enchants;
        
        ItemMeta meta = item.getItemMeta();
        for (String enchantKey : enchantments.keySet()) {
            NamespacedKey key = new NamespacedKey(plugin, enchantKey);
            if (meta.getPersistentDataContainer().has(key, PersistentDataType.INTEGER)) {
                int level = meta.getPersistentDataContainer().get(key, PersistentDataType.INTEGER);
                enchants.put(enchantKey, level);
            }
        }
        
        return enchants;
    }
    
    /**
     * Returns the full "§" plus color character for use at the start of a line. Rarities not
     * listed here, such as MYTHIC, get gray.
     */
    private String getRarityColor(EnchantRarity rarity) {
        switch (rarity) {
            case COMMON: return "§f";      // White
            case RARE: return "§9";        // Blue  
            case EPIC: return "§d";        // Purple/Magenta
            case LEGENDARY: return "§6";   // Gold
            default: return "§7";
        }
    }
    
    /**
     * Returns only the color character, for code that writes its own "§" before it. The cases must
     * stay in step with getRarityColor.
     */
    private String getRarityColorCode(EnchantRarity rarity) {
        switch (rarity) {
            case COMMON: return "f";       // White
            case RARE: return "9";         // Blue
            case EPIC: return "d";         // Purple/Magenta
            case LEGENDARY: return "6";    // Gold
            default: return "7";
        }
    }
    
    /**
     * Levels 1 to 5 become Roman numerals. Anything else is printed in decimal, so 7 gives "7" and
     * 0 gives "0".
     */
    private String getRomanNumeral(int number) {
        switch (number) {
            case 1: return "I";
            case 2: return "II";
            case 3: return "III";
            case 4: return "IV";
            case 5: return "V";
            default: return String.valueOf(number);
        }
    }
}
