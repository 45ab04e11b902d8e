// Bukkit stand-in. The actions at the end fire the event a server fires, then do what it does after.
package org.bukkit.entity;
import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
@Getter
public class Player extends LivingEntity implements CommandSender {
    final String name;
    final PlayerInventory inventory;
    int totalExperience;
    public boolean blocking;
    public List<String> messages = new ArrayList<>();
    Map<Material, Integer> cooldowns = new HashMap<>();
    public Player(String name, Location location) { super(location); this.name = name; inventory = new PlayerInventory(name); }
    /**
     * Only adds to the total; Bukkit also updates level and progress.
     */
    public void giveExp(int amount) { totalExperience += amount; }
    public void setCooldown(Material material, int ticks) { cooldowns.put(material, ticks); }
    /**
     * Stored ticks never count down here, unlike Bukkit, where the remaining cooldown falls each
     * tick.
     */
    public int getCooldown(Material material) { return cooldowns.getOrDefault(material, 0); }
    public void sendMessage(String message) { messages.add(message); System.out.println("[to " + name + "] " + message); }
    public boolean performCommand(String line) {
        String[] words = line.split(" ");
        PluginCommand command = Bukkit.getPluginCommand(words[0]);
        return command != null && command.execute(this, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    public boolean breakBlock(Block block) {
        if (call(new BlockBreakEvent(block, this)).isDropItems()) return block.breakNaturally(inventory.getItemInMainHand());
        block.setType(Material.AIR);
        return true;
    }
    public void interact(Action action) { call(new PlayerInteractEvent(this, action)); }
    public void shootArrowAt(Entity target) { call(new ProjectileHitEvent(new Projectile(this, target.getLocation()), target)); }
    public PrepareAnvilEvent useAnvil(ItemStack first, ItemStack second) { return call(new PrepareAnvilEvent(new AnvilInventory(first, second))); }
    public String toString() { return name + " " + super.toString() + " exp " + totalExperience + " shield " + getCooldown(Material.SHIELD); }
    <T extends org.bukkit.event.Event> T call(T event) { return Bukkit.getPluginManager().callEvent(event); }
}
