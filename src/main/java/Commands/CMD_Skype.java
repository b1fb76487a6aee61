/*
 * Shows three configurable lines to an in-game player who gives no arguments; with any argument
 * nothing is sent. Each line is read from plugins/SkyPvP/config.yml, and the file is loaded from
 * disk again for every line, so edits take effect without a reload.
 */
package Commands;

import java.io.File;

import main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Skype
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
    if (args.length == 0)
    {
      // Each & becomes the section sign used for colour codes, and %player% becomes the sender's
      // name. For example, &aHi %player% sent by Steve arrives as §aHi Steve.
      p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).
        getString("Skype.Message1").
        replaceAll("&", "§").replaceAll("%player%", p.getName()));
      p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).
        getString("Skype.Message2").
        replaceAll("&", "§").replaceAll("%player%", p.getName()));
      p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml")).
        getString("Skype.Message3").
        replaceAll("&", "§").replaceAll("%player%", p.getName()));
    }
    return true;
  }
}
