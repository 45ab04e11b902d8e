// Bukkit stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.*;
public abstract class JavaPlugin implements Plugin {
    @Getter String name;
    File config;
    FileConfiguration loaded;
    public final void init(String name, File dataFolder) { this.name = name; config = new File(dataFolder, "config.yml"); }
    public void onEnable() {}
    public PluginCommand getCommand(String name) { return Bukkit.getPluginCommand(name); }
    @SneakyThrows
    public void saveDefaultConfig() {
        config.getParentFile().mkdirs();
        if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
    }
    @SneakyThrows
    public FileConfiguration getConfig() {
        // Reads the file once with no jar defaults behind it, unlike Bukkit's getConfig.
        if (loaded == null) loaded = new FileConfiguration(new Yaml().load(Files.readString(config.toPath())));
        return loaded;
    }
}
