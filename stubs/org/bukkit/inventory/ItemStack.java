// Bukkit stand-in.
package org.bukkit.inventory;
import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;
@RequiredArgsConstructor
public class ItemStack {
    @Getter final Material type;
    final int amount;
    @Getter @Setter short durability;
    ItemMeta meta;
    public ItemStack(Material type) { this(type, 1); }
    public boolean hasItemMeta() { return meta != null; }
    /**
     * Gives meta even for AIR, where Bukkit returns null.
     */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }
    public boolean setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); return true; }
    public ItemStack clone() { ItemStack copy = new ItemStack(type, amount); copy.durability = durability; copy.setItemMeta(meta); return copy; }
    public String toString() { return amount + " " + type + (meta == null ? "" : " " + meta); }
}
