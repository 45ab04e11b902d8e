// Bukkit stand-in. start() loads the plugin as a server does; main() is the README's start.
package org.bukkit;
import java.io.*;
import java.util.*;
import lombok.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;
public final class Bukkit {
    @Getter static PluginManager pluginManager;
    @Getter static BukkitScheduler scheduler;
    static Map<String, PluginCommand> commands;
    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }
    /**
     * Bukkit has no such method; this one reads plugin.yml from the classpath, registers each
     * command under its name and aliases, then builds the main class and enables it.
     */
    public static JavaPlugin start(File dataFolder) throws Exception {
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
        commands = new HashMap<>();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, spec) -> {
            PluginCommand command = new PluginCommand();
            commands.put(name, command);
            spec.get("aliases").forEach(alias -> commands.put(alias, command));
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init((String) yml.get("name"), dataFolder);
        plugin.onEnable();
        return plugin;
    }
    public static void main(String[] args) throws Exception {
        start(new File("target/server/plugins/CustomEnchants"));
        Player player = new Player("Steve", new Location(new World(), 0, 64, 0));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); scheduler.tick()) player.performCommand(in.nextLine().trim().replaceFirst("^/", ""));
    }
}
