/*
 * Prints a kill, death and coin summary, taking each value by UUID from the static lookups of the
 * stats listener. No arguments shows the sender's own figures, one argument shows those of that
 * online player, and more arguments get a usage hint. The console is turned away before any of
 * this.
 */
package Commands;

import Listener.stats;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_stats
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if (!(cs instanceof Player))
    {
      cs.sendMessage(main.prefix + "Dieser Command ist nur Ingame nutzbar.");
      return true;
    }
    // The three branches each cast the sender separately; the cast holds because the non-player
    // case already returned above.
    if (args.length == 0)
    {
      Player p = (Player)cs;
      p.sendMessage("§8§m-----------§8[ §aSkyPvP §8]§8§m-----------");
      p.sendMessage(main.prefix + "§7Spieler: §c" + p.getName());
      p.sendMessage(" ");
      // Each figure is fetched by the player's UUID and concatenated into the line as returned.
      p.sendMessage(main.prefix + "§7Kills: §c" + stats.getKill(p.getUniqueId()));
      p.sendMessage(main.prefix + "§7Tode: §c" + stats.getDeaths(p.getUniqueId()));
      p.sendMessage(main.prefix + "§7Coins: §c" + stats.getCoins(p.getUniqueId()));
      p.sendMessage("§8§m-----------§8[ §aSkyPvP §8]§8§m-----------");
    }
    else if (args.length == 1)
    {
      Player p = (Player)cs;
      // Bukkit.getPlayer looks only at online players and returns null when none matches the name,
      // which leads to the not-online message.
      Player t = Bukkit.getPlayer(args[0]);
      if (t != null)
      {
        p.sendMessage("§8§m-----------§8[ §aSkyPvP §8]§8§m-----------");
        p.sendMessage(main.prefix + "§7Spieler: §c" + t.getName());
        p.sendMessage(" ");
        p.sendMessage(main.prefix + "§7Kills: §c" + stats.getKill(t.getUniqueId()));
        p.sendMessage(main.prefix + "§7Tode: §c" + stats.getDeaths(t.getUniqueId()));
        p.sendMessage(main.prefix + "§7Coins: §c" + stats.getCoins(t.getUniqueId()));
        p.sendMessage("§8§m-----------§8[ §aSkyPvP §8]§8§m-----------");
      }
      else
      {
        p.sendMessage(main.prefix + 
          "§7Der gewählte Spieler§7 ist derzeit nicht online.");
      }
    }
    else
    {
      Player p = (Player)cs;
      // Reached for two or more arguments, since zero and one are handled above.
      p.sendMessage(main.prefix + "§7Bitte benutze §c/stats <Name>");
    }
    return true;
  }
}
