/*
 * Handles the help command for in-game players. With no arguments, only holders of skypvp.admin
 * get a notice and everyone else gets the shared no-permission text. With any argument, the player
 * is pointed back to /help.
 */
package Commands;

import main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Help
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if (!(cs instanceof Player))
    {
      cs.sendMessage(main.prefix + "Dieser Command ist nur Ingame nutzbar.");
      return true;
    }
    Player p = (Player)cs;
    if (args.length == 0) {
      if (p.hasPermission("skypvp.admin")) {
        p.sendMessage(main.prefix + "§7Command removed, Commands stehen auf SpigotMC.org!");
      } else {
        p.sendMessage(main.noperm);
      }
    } else {
      p.sendMessage(main.prefix + "§7Bitte benutze §6/help§7.");
    }
    return true;
  }
}
