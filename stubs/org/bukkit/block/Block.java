// Bukkit stand-in.
package org.bukkit.block;
import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.block.data.*;
import org.bukkit.inventory.*;
@RequiredArgsConstructor
public class Block {
    @Getter final World world;
    final int x, y, z;
    @Getter Material type = Material.AIR;
    @Getter Ageable blockData;
    public void setType(Material type) {
        this.type = type;
        int maximumAge = switch (type) { case WHEAT, CARROTS, POTATOES -> 7; case BEETROOTS, NETHER_WART -> 3; default -> 0; };
        // Non-crop types get null block data here, where Bukkit always returns some BlockData.
        blockData = maximumAge > 0 ? new Ageable(maximumAge) : null;
    }
    public Location getLocation() { return new Location(world, x, y, z); }
    public Block getRelative(int dx, int dy, int dz) { return world.getBlockAt(x + dx, y + dy, z + dz); }
    public Collection<ItemStack> getDrops(ItemStack tool) { return type == Material.AIR ? List.of() : List.of(new ItemStack(type)); }
    public boolean breakNaturally(ItemStack tool) {
        getDrops(tool).forEach(drop -> world.dropItemNaturally(getLocation(), drop));
        setType(Material.AIR);
        return true;
    }
}
