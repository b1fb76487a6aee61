/*
 * Provides two chat shortcuts. A message starting with "#team" is cancelled and relayed to every
 * online holder of SkyPvP.Team, whoever sent it. A message starting with "#bc" from such a holder
 * is cancelled and relayed to everyone.
 */
package Listener;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Team implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (e.getMessage().startsWith("#team")) {
			String m = e.getMessage();
			e.setCancelled(true);
			for(Player pp : Bukkit.getOnlinePlayers()) {
				if(pp.hasPermission("SkyPvP.Team")) {
					pp.sendMessage(main.prefix + "§cTeamChat §8 »§5" + m.replaceAll("#team", "§5").replaceAll("&", "§") + "\n§7Nachricht von: §e§l" + p.getName());
				}
			}
			
		}
		if (e.getMessage().startsWith("#bc") && p.hasPermission("SkyPvP.Team")) {
			String m = e.getMessage();
			for(Player pp : Bukkit.getOnlinePlayers()) {
					// The sender is online, so the loop runs at least once and the original chat
					// line is always cancelled.
					e.setCancelled(true);
					pp.sendMessage(main.prefix + "§cBroadcast §8 »§5" + m.replaceAll("#bc", "§5").replaceAll("&", "§") + "\n§7Nachricht von: §e§l" + p.getName());
			}
			
		}
		
	}
}
