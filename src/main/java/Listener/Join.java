/*
 * Greets a joining player and refreshes everyone's sidebar. onJoin takes one of two branches based
 * on hasPlayedBefore. A first-time player is warped to spawn and gets the FirstJoin texts, a
 * diamond starter kit and a title. A returning player gets only the Join texts and title. Every
 * text is read fresh from plugins/SkyPvP/config.yml each time it is used, so edits to that file
 * apply from the next join without a reload.
 */
package Listener;

import Methods.Items;
import Methods.Title;

import java.io.File;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener{
	
	/**
	 * The plugin instance, needed only as the owner of the delayed warp task.
	 */
	private main plugin;

	public Join(main Main){
    this.plugin = Main;
    }
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		if(!p.hasPlayedBefore()) {
			// Runs on the main thread 10 ticks later, about half a second at the normal 20 ticks
			// per second. The player issues the warp command as if they had typed it, so it goes
			// through normal command handling.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					p.performCommand("warp Spawn");  
				}
			},10L);
			// Suppresses the default join line so that only the configured broadcast appears.
			e.setJoinMessage(null);
			// Each config key must exist, because replaceAll is called directly on the result of
			// getString. & becomes the § colour marker and %player% becomes the joining name, so
			// "&aHallo %player%" for a player named Anna becomes "§aHallo Anna".
			Bukkit.broadcastMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("FirstJoin.Broadcast").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		    p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("FirstJoin.Message1").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("FirstJoin.Message2").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("FirstJoin.Message3").replaceAll("&", "§").replaceAll("%player%", p.getName()));

	
		     // The starter kit overwrites hotbar slots 0, 1, 2, 4, 6, 7 and 8 and all four armour
		     // slots. Slots 3 and 5 and the rest of the inventory keep whatever they held.
		     p.getInventory().setItem(0, Items.createEnchantmentItem(Material.DIAMOND_SWORD, 1, 0, "§cSkyPvP §8| §6Neuling", Enchantment.DAMAGE_ALL, 2));
			 p.getInventory().setItem(1, Items.createEnchantmentItem(Material.FISHING_ROD, 1, 0, "§cSkyPvP §8| §6Neuling", Enchantment.DURABILITY, 2));
			 p.getInventory().setItem(2, Items.createEnchantmentItem(Material.BOW, 1, 0, "§cSkyPvP §8| §6Neuling", Enchantment.ARROW_INFINITE, 1));
			 p.getInventory().setItem(6, Items.createItem(Material.GOLDEN_APPLE, 10, 0, "§cSkyPvP §8| §6Neuling"));
			 p.getInventory().setItem(7, Items.createItem(Material.ARROW, 1, 0, "§cSkyPvP §8| §6Neuling"));
			 p.getInventory().setItem(8, Items.createItem(Material.COOKED_BEEF, 16, 0, "§cSkyPvP §8| §6Neuling"));
			 p.getInventory().setItem(4, Items.createItem(Material.ENDER_PEARL, 16, 0, "§cSkyPvP §8| §6Neuling"));
			 p.getInventory().setHelmet(Items.createEnchantmentItem(Material.DIAMOND_HELMET, 1, 0, "§cSkyPvP §8| §6Neuling", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
			 p.getInventory().setChestplate(Items.createEnchantmentItem(Material.DIAMOND_CHESTPLATE, 1,0, "§cSkyPvP §8| §6Neuling", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
			 p.getInventory().setLeggings(Items.createEnchantmentItem(Material.DIAMOND_LEGGINGS, 1,0, "§cSkyPvP §8| §6Neuling", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
			 p.getInventory().setBoots(Items.createEnchantmentItem(Material.DIAMOND_BOOTS, 1,0, "§cSkyPvP §8| §6Neuling", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
			 Title title = new Title(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("FirstJoin.Title").replaceAll("&", "§").replaceAll("%player%", p.getName()), 
						 YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("FirstJoin.Subtitle").replaceAll("&", "§").replaceAll("%player%", p.getName()), 2, 3, 2);
			 title.send(p);
		    

			// All online players are refreshed, not just the newcomer, because every sidebar shows
			// the online player count, which this join has just raised.
			for(Player all : Bukkit.getOnlinePlayers()) {
				scoreboard.setScoreboard(all);
			}
		}
		// This condition is the negation of the one above, so exactly one of the two branches runs
		// per join.
		if(p.hasPlayedBefore()) {
			e.setJoinMessage(null);
			Bukkit.broadcastMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Join.Broadcast").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		    p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Join.Message1").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Join.Message2").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Join.Message3").replaceAll("&", "§").replaceAll("%player%", p.getName()));
			Title title = new Title(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Join.Title").replaceAll("&", "§").replaceAll("%player%", p.getName()), 
					 YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Join.Subtitle").replaceAll("&", "§").replaceAll("%player%", p.getName()), 2, 3, 2);
		    title.send(p);
		    
	

			for(Player all : Bukkit.getOnlinePlayers()) {
				scoreboard.setScoreboard(all);
			}
		}
		
	}

}
