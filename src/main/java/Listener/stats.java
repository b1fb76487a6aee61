/*
 * Every getter reloads stats.yml from disk, and every change reloads it, adds to one number and
 * saves at once, so no state is held in memory and counts survive a restart. A player with no
 * entry reads 0, so his first add starts from 0. A failed save only prints a stack trace: that
 * change is lost and the caller is not told.
 */
package Listener;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;

// Kills, deaths and coins per player UUID, kept in plugins/SkyPvP/stats.yml.
public class stats {

	// Coins a player earns for each kill
	public static final int KILL_COINS = 10;

	private static final File file = new File("plugins/SkyPvP/stats.yml");

	public static int getKill(UUID uuid) {
		return YamlConfiguration.loadConfiguration(file).getInt(uuid + ".Kills");
	}

	public static int getDeaths(UUID uuid) {
		return YamlConfiguration.loadConfiguration(file).getInt(uuid + ".Deaths");
	}

	public static int getCoins(UUID uuid) {
		return YamlConfiguration.loadConfiguration(file).getInt(uuid + ".Coins");
	}

	public static void addKill(UUID uuid) {
		add(uuid + ".Kills", 1);
	}

	public static void addDeath(UUID uuid) {
		add(uuid + ".Deaths", 1);
	}

	/**
	 * Always adds the fixed KILL_COINS, so a kill is worth 10 coins.
	 */
	public static void addCoins(UUID uuid) {
		add(uuid + ".Coins", KILL_COINS);
	}

	/**
	 * Adds whatever amount it is given to the stored coins; a negative amount lowers them.
	 */
	public static void buyCoins(UUID uuid, int coins) {
		add(uuid + ".Coins", coins);
	}

	private static void add(String path, int amount) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(path, cfg.getInt(path) + amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
