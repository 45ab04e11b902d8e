// Bukkit stand-in.
package org.bukkit.inventory.meta;
import java.util.*;
import lombok.*;
import org.bukkit.enchantments.*;
import org.bukkit.persistence.*;
@AllArgsConstructor @NoArgsConstructor
public class ItemMeta {
    @Setter String displayName = "";
    @Getter @Setter List<String> lore;
    @Getter PersistentDataContainer persistentDataContainer = new PersistentDataContainer();
    Map<Enchantment, Integer> enchants = new HashMap<>();
    public boolean hasLore() { return lore != null && !lore.isEmpty(); }
    /**
     * The flag is ignored; Bukkit refuses a level above the maximum when it is false.
     */
    public boolean addEnchant(Enchantment enchant, int level, boolean ignoreLevelRestriction) { return enchants.put(enchant, level) == null; }
    public boolean hasEnchants() { return !enchants.isEmpty(); }
    public int getEnchantLevel(Enchantment enchant) { return enchants.getOrDefault(enchant, 0); }
    public ItemMeta clone() { return new ItemMeta(displayName, lore, persistentDataContainer.copy(), new HashMap<>(enchants)); }
    public String toString() { return displayName + " " + lore; }
}
