// Bukkit stand-in.
package org.bukkit.inventory;
import java.util.*;
import lombok.*;
import org.bukkit.*;
@Getter @RequiredArgsConstructor
public class PlayerInventory {
    final String owner;
    ItemStack itemInMainHand = new ItemStack(Material.AIR);
    ItemStack[] armorContents = new ItemStack[4];
    List<ItemStack> contents = new ArrayList<>();
    public void setItemInMainHand(ItemStack item) { itemInMainHand = item == null ? new ItemStack(Material.AIR) : item; }
    public void setChestplate(ItemStack item) { armorContents[2] = item; }
    public ItemStack[] getContents() { return contents.toArray(new ItemStack[0]); }
    /**
     * No stacking or slot limit; Bukkit returns the leftovers that did not fit.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) System.out.println("[" + owner + " gets] " + item);
        contents.addAll(List.of(items));
    }
}
