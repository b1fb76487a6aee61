/*
 * Sends three configurable lines from the TS section of plugins/SkyPvP/config.yml to an in-game
 * player who gives no arguments; any argument makes the command send nothing. The file is loaded
 * fresh for each line, so edits take effect without a restart.
 */
package Commands;

import java.io.File;

import main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_ts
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
      // & is turned into § so colour codes written in the config show as chat colours, and
      // %player% is replaced with the sender's name.
      p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml"))
        .getString("TS.Message1").replaceAll("&", "§").replaceAll("%player%", p.getName()));
      p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml"))
        .getString("TS.Message2").replaceAll("&", "§").replaceAll("%player%", p.getName()));
      p.sendMessage(YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml"))
        .getString("TS.Message3").replaceAll("&", "§").replaceAll("%player%", p.getName()));
    }
    return true;
  }
}
