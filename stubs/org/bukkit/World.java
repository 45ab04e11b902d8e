// Bukkit stand-in.
package org.bukkit;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.inventory.*;
public class World {
    Map<String, Block> blocks = new HashMap<>();
    public List<String> log = new ArrayList<>();
    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z)); }
    /**
     * Only logs here; Bukkit spawns an item entity and returns it.
     */
    public void dropItemNaturally(Location at, ItemStack item) { record("drop " + item + " at " + at); }
    public boolean createExplosion(Location at, float power) { return record("explosion " + power + " at " + at); }
    public void strikeLightning(Location at) { record("lightning at " + at); }
    boolean record(String what) { System.out.println(what); return log.add(what); }
}
