// Stand-in for Bukkit's JavaPlugin: the plug-in's data folder, its config.yml, its commands and the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private YamlConfiguration config;

    /** Called by the server before onEnable. */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public Command getCommand(String name) { return server.getCommand(name); }

    /** Copies the config.yml of the plug-in's jar into its data folder, unless one is there. */
    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            // The data folder must already exist here; Bukkit's saveResource creates it.
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration getConfig() {
        // No defaults from the jar are attached, unlike Bukkit's getConfig.
        if (config == null) config = YamlConfiguration.loadConfiguration(configFile);
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
