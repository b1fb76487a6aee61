/*
 * Builds a fresh sidebar for one player on every call. It shows kills, deaths and coins from
 * stats, plus the online count against a fixed 100. The title is read from
 * plugins/SkyPvP/config.yml on each call, so Scoreboard.Title must exist. Calling it again simply
 * replaces the player's board with a new one.
 */
package Listener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class scoreboard {

	public static void setScoreboard(Player p) {

		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective ob = board.registerNewObjective("lobby", "system");
		ob.setDisplaySlot(DisplaySlot.SIDEBAR);
		ob.setDisplayName(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).getString("Scoreboard.Title").replaceAll("&", "§").replaceAll("%player%", p.getName()));

		// Spacer rows need distinct entry names, so each spacer is a different bare colour code
		// (green, red, yellow, aqua, and "§5§l") that renders as an empty row.
		Score sm0 = ob.getScore(ChatColor.GREEN.toString());
		Score sm1 = ob.getScore("§7Kills:");
		Score sm2 = ob.getScore("§8» §a" + stats.getKill(p.getUniqueId()) + " Kills");

		Score s = ob.getScore(ChatColor.RED.toString());
		Score s0 = ob.getScore("§7Tode:");
		Score s1 = ob.getScore(ChatColor.GOLD.toString() + "§8» §c" + stats.getDeaths(p.getUniqueId()) + " Tode");
		
		Score s2 = ob.getScore(ChatColor.YELLOW.toString());
	    Score s3 = ob.getScore("§7Coins:");
        Score s4 = ob.getScore("§8» §6" + stats.getCoins(p.getUniqueId()));
       
		Score s5 = ob.getScore(ChatColor.AQUA.toString());
		Score s6 = ob.getScore("§7Spieler:");
		Score s7 = ob.getScore("§8» §b" + Bukkit.getServer().getOnlinePlayers().size() + "§8/§b100");
		
		Score s10 = ob.getScore("§5§l");
		
		//Reihenfolge der Zeilen (höherer Wert steht weiter oben)
		s10.setScore(3);
		// Resulting order from top to bottom: spacer (15), Kills: (14), kill count (13), spacer
		// (12), Tode: (11), death count (10), spacer (9), Coins: (8), coins (7), spacer (6),
		// Spieler: (5), player count (4), spacer (3).
		s7.setScore(4);
		s6.setScore(5);
		s5.setScore(6);
		s4.setScore(7);
        s3.setScore(8);
		s2.setScore(9);
		s1.setScore(10);
		s0.setScore(11);
		s.setScore(12);
		sm1.setScore(14);
		sm2.setScore(13);
		sm0.setScore(15);
		
		p.setScoreboard(board);
	}
}
