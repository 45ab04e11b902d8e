/*
 * Wires the plugin together: on enable it builds the config reader and the enchant registry, then
 * receives Bukkit events and the command. Each event handler picks the item involved and runs the
 * matching hook of each custom enchant stored on it, at its stored level. Block breaks, attacks,
 * projectiles and right clicks use the main hand, and incoming damage uses every armour piece. The
 * anvil handler copies a book's custom enchants onto the item in the first slot, and /ce lists
 * enchants or gives a book. Enchants reach the config through the static instance set here.
 */
package com.yourname.customenchants;

import com.yourname.customenchants.enchants.CustomEnchant;
import com.yourname.customenchants.enchants.EnchantmentManager;

import java.util.Map;
import java.util.function.BiConsumer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class: loads the config and enchants, hands each player action to the enchants on the item
 * involved, applies enchanted books in an anvil, and runs /ce.
 */
public class CustomEnchants extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Set in onEnable and read by CustomEnchant.isEnabled through getInstance; null until the
     * plugin is enabled.
     */
    private static CustomEnchants instance;
    private ConfigManager configManager;
    private EnchantmentManager enchantmentManager;

    @Override
    public void onEnable() {
        // isEnabled goes through this instance and then the config reader, so both must exist
        // before any hook can run.
        instance = this;
        configManager = new ConfigManager(this);
        enchantmentManager = new EnchantmentManager(this);
        // Handlers are registered only after both managers exist, so no event can reach a null
        // manager.
        Bukkit.getPluginManager().registerEvents(this, this);
        getCommand("customenchants").setExecutor(this);
    }

    public static CustomEnchants getInstance() { return instance; }

    public ConfigManager getConfigManager() { return configManager; }

    public EnchantmentManager getEnchantmentManager() { return enchantmentManager; }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        forEachEnchant(player.getInventory().getItemInMainHand(), (enchant, level) -> enchant.onBlockBreak(event, player, level));
    }

    @EventHandler
    public void onAttack(EntityDamageByEntityEvent event) {
        // Only a player hitting a living entity counts; a hit by a mob or an arrow, or on a
        // non-living entity, runs no hooks.
        if (event.getDamager() instanceof Player attacker && event.getEntity() instanceof LivingEntity target) {
            ItemStack weapon = attacker.getInventory().getItemInMainHand();
            forEachEnchant(weapon, (enchant, level) -> enchant.onAttack(attacker, target, level, weapon));
        }
    }

    @EventHandler
    public void onDamageReceived(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Each armour slot is scanned on its own, so an enchant on two pieces fires twice: two
        // level-2 Soulguard pieces turn 10 damage into 10 × 0.8 × 0.8 = 6.4.
        for (ItemStack armour : player.getInventory().getArmorContents()) {
            forEachEnchant(armour, (enchant, level) -> enchant.onDamageReceived(player, event, level));
        }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        // Uses whatever the shooter holds when the projectile lands, not the item that fired it,
        // and applies to any projectile a player launched.
        if (event.getEntity().getShooter() instanceof Player shooter) {
            forEachEnchant(shooter.getInventory().getItemInMainHand(), (enchant, level) -> enchant.onProjectileHit(event, shooter, level));
        }
    }

    @EventHandler
    public void onRightClick(PlayerInteractEvent event) {
        // Left clicks and physical actions such as stepping on a plate run no hooks.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        Player player = event.getPlayer();
        forEachEnchant(player.getInventory().getItemInMainHand(), (enchant, level) -> enchant.onRightClick(event, player, level));
    }

    /**
     * Resolves each custom enchant key stored on the item to its registered enchant and passes
     * that enchant with the stored level to the hook.
     */
    private void forEachEnchant(ItemStack item, BiConsumer<CustomEnchant, Integer> hook) {
        enchantmentManager.getCustomEnchantments(item).forEach((key, level) -> hook.accept(enchantmentManager.getEnchantment(key), level));
    }

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        AnvilInventory anvil = event.getInventory();
        ItemStack item = anvil.getItem(0);
        ItemStack book = anvil.getItem(1);
        // Slot 0 is the item being upgraded, and slot 1 must be an enchanted book carrying at
        // least one custom enchant; otherwise the event is left untouched.
        Map<String, Integer> bookEnchants = enchantmentManager.getCustomEnchantments(book);
        if (item == null || bookEnchants.isEmpty() || book.getType() != Material.ENCHANTED_BOOK) return;
        // Works on a clone so the item still in slot 0 is not changed before the player takes the
        // result.
        ItemStack result = item.clone();
        bookEnchants.forEach((key, level) -> enchantmentManager.addEnchantment(result, key, level));
        event.setResult(result);
        // A server hands out the result only at a cost above 0.
        anvil.setRepairCost(bookEnchants.values().stream().mapToInt(Integer::intValue).sum());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // One line per registered enchant: display name, key, rarity and maximum level.
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            for (CustomEnchant enchant : enchantmentManager.getAllEnchantments().values()) {
                sender.sendMessage("§e" + enchant.getDisplayName() + " §7(" + enchant.getKey() + ") " + enchant.getRarity().name() + ", max level " + enchant.getMaxLevel());
            }
            return true;
        }
        // Anything other than list, or give with one or two more arguments, gets the usage line.
        if ((args.length != 2 && args.length != 3) || !args[0].equalsIgnoreCase("give")) {
            sender.sendMessage("§cUsage: /" + label + " <give <enchant> [level] | list>");
            return true;
        }
        // Keys are matched in lower case, so give Freeze finds freeze; the error message echoes
        // the argument as typed.
        CustomEnchant enchant = enchantmentManager.getEnchantment(args[1].toLowerCase());
        // No level means 1. At most nine digits are parsed, which keeps parseInt below the int
        // limit. Anything else (a word, a sign, ten digits) becomes 0, which the range check
        // rejects, as it does 4 for Freeze with its maximum of 3.
        int level = args.length < 3 ? 1 : args[2].matches("\\d{1,9}") ? Integer.parseInt(args[2]) : 0;
        // Checks run in the order sender, enchant, level, so a console sender is refused even with
        // a bad name or level.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cOnly a player can get a book.");
        } else if (enchant == null) {
            sender.sendMessage("§cUnknown enchant: " + args[1]);
        } else if (level < 1 || level > enchant.getMaxLevel()) {
            sender.sendMessage("§cThe level must be 1 to " + enchant.getMaxLevel());
        } else {
            player.getInventory().addItem(enchantmentManager.createEnchantedBook(enchant.getKey(), level));
            player.sendMessage("§aYou got a " + enchant.getDisplayName() + " " + level + " book");
        }
        // Always true, so Bukkit never adds its own usage message on top of the one sent here.
        return true;
    }
}
