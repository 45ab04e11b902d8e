package com.yourname.customenchants;

/** Reads config.yml, written from the bundled default when the data folder has none. */
public class ConfigManager {

    private final CustomEnchants plugin;

    public ConfigManager(CustomEnchants plugin) {
        this.plugin = plugin;
        plugin.saveDefaultConfig();
    }

    public boolean getBoolean(String path, boolean def) {
        return plugin.getConfig().getBoolean(path, def);
    }
}
