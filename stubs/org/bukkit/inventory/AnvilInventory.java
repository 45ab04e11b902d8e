// Bukkit stand-in.
package org.bukkit.inventory;
import lombok.*;
public class AnvilInventory {
    ItemStack[] items;
    @Getter @Setter int repairCost;
    public AnvilInventory(ItemStack... items) { this.items = items; }
    /**
     * Unpassed slots throw; Bukkit returns null.
     */
    public ItemStack getItem(int index) { return items[index]; }
}
