/*
 * Loads the plugin from a data folder under target/test-plugins before each test and drives it
 * through two players, Alex and Bob, in one world whose log records drops, explosions and
 * lightning. A parameterised test runs each combat, armour and click enchant through its hook at
 * level 2. It then searches the log plus both players' printed state for the expected text. Other
 * tests cover the config switch, the block-breaking enchants, the /ce command and the anvil.
 */
package com.yourname.customenchants;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.customenchants.enchants.EnchantmentManager;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

class CustomEnchantsTest {

    EnchantmentManager manager;
    World world = new World();
    Player alex = new Player("Alex", new Location(world, 0, 64, 0));
    /**
     * Bob stands 4 blocks from Alex along z, which sets the expected positions 0,64,4 and the pull
     * and push velocities of -1.0 and 2.0.
     */
    Player bob = new Player("Bob", new Location(world, 0, 64, 4));

    @BeforeEach
    void start() throws Exception {
        start("CustomEnchants");
    }

    void start(String dataFolder) throws Exception {
        manager = ((CustomEnchants) Bukkit.start(new File("target/test-plugins", dataFolder))).getEnchantmentManager();
    }

    /**
     * Returns the very stack put in Alex's hand, so later changes to it are seen by the handlers.
     */
    ItemStack hold(String key, int level) {
        ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
        manager.addEnchantment(item, key, level);
        alex.getInventory().setItemInMainHand(item);
        return item;
    }

    Block place(int x, Material type) {
        Block block = world.getBlockAt(x, 0, 0);
        block.setType(type);
        return block;
    }

    /** Alex holds and wears the enchant at level 2 and acts on Bob; health 9 is below half, 20 not. */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "lifesteal|9|hit|Alex 11.0", "explode|9|hit|explosion 2.0 at 0.0,64.0,4.0", "poison_blade|9|hit|POISON 120/1",
        "freeze|9|hit|SLOWNESS 80/1", "blinding|9|hit|BLINDNESS 80/0", "lightning_strike|9|hit|lightning at 0.0,64.0,4.0",
        "berserker|9|hit|STRENGTH 60/1", "berserker|20|hit|Alex 20.0 moves 0.0 fire 0 []", "explosive_arrow|9|shoot|explosion 2.0",
        "thorns_aura|9|be hit|Bob 7.0", "thorns_aura|9|be hurt|Bob 9.0", "soul_siphon|9|hit|exp 2",
        "disarm|9|hit|[drop 1 DIAMOND_PICKAXE at 0.0,64.0,4.0]", "piercing|9|shoot|Bob 7.0", "shield_breaker|9|hit|shield 200",
        "shield_breaker|20|hit|Bob 19.0 moves 0.0 fire 0 [] exp 0 shield 0", "bloodthirst|9|hit|Bob 6.0", "bloodthirst|20|hit|Bob 19.0", "sunflare|9|hit|Bob 8.0 moves 0.0 fire 80",
        "echo_step|9|be hurt|SPEED 40/1", "soulguard|9|be hurt|Alex 1.0", "gravity_well|9|hit|Bob 8.0 moves -1.0",
        "mind_spike|9|hit|NAUSEA 120/0", "sonic_boom|9|hit|Bob 8.0 moves 2.0", "dash|9|right click|Alex 9.0 moves 2.0",
        "dash|9|left click|Alex 9.0 moves 0.0",
    })
    void enchantActsThroughItsHook(String key, double health, String action, String expected) {
        // The same stack is held and worn as a chestplate, so weapon, click, projectile and armour
        // hooks all find the enchant.
        alex.getInventory().setChestplate(hold(key, 2));
        alex.setHealth(health);
        bob.setHealth(health);
        // Bob blocks only in the low-health runs, so shield_breaker at 9 sets a 200-tick cooldown
        // and at 20 leaves shield 0.
        bob.blocking = health < 10;
        bob.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
        switch (action) {
            case "hit" -> alex.attack(bob);
            case "shoot" -> alex.shootArrowAt(bob);
            case "be hit" -> bob.attack(alex);
            case "be hurt" -> alex.damage(10);
            default -> alex.interact(action.equals("right click") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR);
        }
        // The log comes first, then each player's name, health, velocity, fire ticks, effects,
        // experience and shield cooldown, so an expected value can name the player.
        String state = world.log + " " + alex + " " + bob;
        assertTrue(state.contains(expected), state);
    }

    @Test
    void startsWith24EnchantsAndTurnsOffOnesDisabledInConfig() throws Exception {
        assertEquals(24, manager.getEnchantmentKeys().size());
        // This folder gets its own config.yml before start, so saveDefaultConfig leaves it in
        // place and lifesteal reads as disabled.
        Files.writeString(Files.createDirectories(Path.of("target/test-plugins/disabled")).resolve("config.yml"), "enchantments:\n  lifesteal:\n    enabled: false\n");
        start("disabled");
        hold("lifesteal", 3);
        alex.setHealth(10);
        alex.attack(bob);
        // Freeze has no entry in that file and still counts as enabled; Alex's health stays 10
        // because lifesteal's hook returns early.
        assertEquals(List.of(false, true, 10.0), List.of(manager.getEnchantment("lifesteal").isEnabled(), manager.getEnchantment("freeze").isEnabled(), alex.getHealth()));
    }

    @Test
    void autoSmeltDropsTheIngotAndGivesExperienceButLeavesOtherDrops() {
        ItemStack pickaxe = hold("auto_smelt", 1);
        alex.breakBlock(place(0, Material.IRON_ORE));
        alex.breakBlock(place(1, Material.DIRT));
        assertEquals("[drop 1 IRON_INGOT at 0.0,0.0,0.0, drop 1 DIRT at 1.0,0.0,0.0]", world.log.toString());
        assertTrue(alex.getTotalExperience() > 0);
        var meta = pickaxe.getItemMeta();
        meta.addEnchant(org.bukkit.enchantments.Enchantment.FORTUNE, 3, true);
        pickaxe.setItemMeta(meta);
        for (int x = 2; x < 30; x++) alex.breakBlock(place(x, Material.IRON_ORE));
        assertTrue(world.log.stream().anyMatch(drop -> !drop.startsWith("drop 1 ")));
    }

    @Test
    void excavatorBreaksTheSameMaterialAroundAndWearsTheTool() {
        ItemStack pickaxe = hold("excavator", 1);
        Block center = place(0, Material.STONE);
        // Fills a 5 × 3 × 3 block of stone around the centre, then turns one corner of the inner 3
        // × 3 × 3 cube to dirt.
        for (int x = -2; x <= 2; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) center.getRelative(x, y, z).setType(Material.STONE);
        center.getRelative(1, 1, 1).setType(Material.DIRT);
        alex.breakBlock(center);
        // Of the 26 neighbours in the inner cube, 25 are stone and broken, one durability each;
        // the dirt corner and the stone two blocks out stay.
        assertEquals(List.of(25, Material.AIR, Material.DIRT, Material.STONE), List.of((int) pickaxe.getDurability(),
                center.getRelative(-1, -1, -1).getType(), center.getRelative(1, 1, 1).getType(), center.getRelative(2, 0, 0).getType()));
    }

    @Test
    void replenishReplantsARipeCropAfterATickButNotAnUnripeOne() {
        hold("replenish", 1);
        Block ripe = place(0, Material.WHEAT);
        Block unripe = place(1, Material.WHEAT);
        ripe.getBlockData().setAge(7);
        alex.breakBlock(ripe);
        alex.breakBlock(unripe);
        Bukkit.getScheduler().tick();
        assertEquals(List.of(Material.WHEAT, 0, Material.AIR), List.of(ripe.getType(), ripe.getBlockData().getAge(), unripe.getType()));
    }

    @Test
    void giveHandsTheSenderABookOfTheLevelAskedAndRefusesBadInput() {
        // Two valid gives, then an unknown key, a level above Freeze's maximum of 3 and a
        // non-numeric level; each line sends Alex one message, five in all.
        for (String line : List.of("ce give poison_blade 2", "customenchants give lifesteal", "ce give nope", "ce give freeze 4", "ce give freeze two")) alex.performCommand(line);
        List<String> console = new ArrayList<>();
        Bukkit.getPluginCommand("ce").execute(console::add, "ce", new String[] {"give", "freeze"});
        ItemStack[] books = alex.getInventory().getContents();
        // Only the two valid commands left books: Poison Blade at level 2, whose first lore line
        // names it, and Lifesteal at the default level 1.
        assertEquals(List.of(2, 5, 1, "§9Poison Blade II", 2, 1), List.of(books.length, alex.messages.size(), console.size(), books[0].getItemMeta().getLore().get(0),
                manager.getEnchantmentLevel(books[0], "poison_blade"), manager.getEnchantmentLevel(books[1], "lifesteal")));
        assertNull(manager.createEnchantedBook("nope", 1));
    }

    @Test
    void listShowsOneLinePerEnchantAndAnythingElseTheUsage() {
        alex.performCommand("ce list");
        alex.performCommand("ce take");
        // 24 list lines plus one usage line for the unknown take, which is therefore the last
        // message.
        assertEquals(25, alex.messages.size());
        assertTrue(alex.messages.contains("§eSoulguard §7(soulguard) LEGENDARY, max level 3"));
        assertTrue(alex.messages.get(24).startsWith("§cUsage"));
    }

    @Test
    void anvilAppliesABookKeepingOtherLoreAndRemovingDropsItsLine() {
        ItemStack sword = hold("freeze", 1);
        var meta = sword.getItemMeta();
        // Puts a custom line ahead of the enchant's own lore line to check that only the enchant
        // line is replaced.
        meta.setLore(List.of("§7Forged by Alex", meta.getLore().get(0)));
        sword.setItemMeta(meta);
        PrepareAnvilEvent anvil = alex.useAnvil(sword, manager.createEnchantedBook("freeze", 3));
        assertEquals(List.of("§7Forged by Alex", "§9Freeze III §7(§9RARE§7)"), anvil.getResult().getItemMeta().getLore());
        assertEquals(3, manager.getEnchantmentLevel(anvil.getResult(), "freeze"));
        assertTrue(anvil.getInventory().getRepairCost() > 0);
        assertNull(alex.useAnvil(sword, new ItemStack(Material.ENCHANTED_BOOK)).getResult());
        manager.removeEnchantment(sword, "freeze");
        assertEquals(List.of("§7Forged by Alex"), sword.getItemMeta().getLore());
    }
}
