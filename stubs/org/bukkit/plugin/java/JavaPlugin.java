// Stand-in for Bukkit: the settings are those of config.yml on the classpath.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    FileConfiguration config;

    public FileConfiguration getConfig() {
        if (this.config == null) this.reloadConfig();
        return this.config;
    }

    public void reloadConfig() { this.config = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/config.yml"), FileConfiguration.class); }

    /**
     * Writes nothing here, unlike Bukkit, which copies the bundled config.yml into the data
     * folder.
     */
    public void saveDefaultConfig() { }

    public void onEnable() { }

    public void onDisable() { }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
