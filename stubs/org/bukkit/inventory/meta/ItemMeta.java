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
    public boolean hasLore() { return lore != null && !lore.isEmpty(); }
    public boolean hasEnchants() { return false; }
    public int getEnchantLevel(Enchantment enchant) { return 0; }
    public ItemMeta clone() { return new ItemMeta(displayName, lore, persistentDataContainer.copy()); }
    public String toString() { return displayName + " " + lore; }
}
