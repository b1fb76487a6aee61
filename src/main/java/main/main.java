/*
 * On enable the plug-in writes its default config.yml, binds each command named in plugin.yml to
 * its executor and registers its event listeners with the server. Some executors and listeners are
 * handed the plug-in itself. prefix and noperm are static strings that the tests compare against
 * once their colour codes are stripped.
 */
package main;

import Commands.CMD_Help;
import Commands.CMD_Kits;
import Commands.CMD_Skype;
import Commands.CMD_spawn;
import Commands.CMD_spawnshop;
import Commands.CMD_stats;
import Commands.CMD_ts;
import Commands.CMD_warp;
import Listener.Damage;
import Listener.Join;
import Listener.Kill;
import Listener.Kits;
import Listener.Quit;
import Listener.Team;
import Methods.addcoins;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	/**
	 * The § pairs are colour codes; ChatColor.stripColor removes them, leaving "SkyPvP ┃ ".
	 */
	public static String prefix = "§cSkyPvP §8┃ ";
	public static String noperm = prefix + "§7Du hast keine §6Rechte §7für diesen Command.";

	@Override
	public void onEnable() {
		// Copies the bundled config.yml into the data folder only when none exists there yet, so
		// an edited config is kept.
		saveDefaultConfig();

		// getCommand gives null for a name that plugin.yml does not declare, so each name here
		// must be declared there or enabling stops with a NullPointerException.
		getCommand("help").setExecutor(new CMD_Help());
		getCommand("kits").setExecutor(new CMD_Kits(this));
		getCommand("skype").setExecutor(new CMD_Skype());
		getCommand("ts").setExecutor(new CMD_ts());
		getCommand("set").setExecutor(new CMD_spawn(this));
		getCommand("setshop").setExecutor(new CMD_spawnshop());
		getCommand("warp").setExecutor(new CMD_warp(this));
		getCommand("stats").setExecutor(new CMD_stats());
		getCommand("addcoins").setExecutor(new addcoins());

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Join(this), this);
		pm.registerEvents(new Kill(this), this);
		pm.registerEvents(new Kits(), this);
		pm.registerEvents(new Quit(), this);
		pm.registerEvents(new Team(), this);
		pm.registerEvents(new Damage(), this);
	}
}
