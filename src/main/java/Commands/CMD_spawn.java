/*
 * Saves the player's current position as a named warp in the plugin's main config, for holders of
 * skypvp.setup who pass exactly one name. The name becomes a top-level key with x, y, z, world,
 * yaw and pitch beneath it, which is the layout the warp command reads back.
 */
package Commands;

import main.main;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_spawn
  implements CommandExecutor
{
  /**
   * Plugin instance whose config holds the warps and is saved after each change.
   */
  private main plugin;
  
  public CMD_spawn(main Main)
  {
    this.plugin = Main;
  }
  
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if (!(cs instanceof Player))
    {
      cs.sendMessage(main.prefix + "Dieser Command ist nur Ingame nutzbar.");
      return true;
    }
    Player p = (Player)cs;
    if (p.hasPermission("skypvp.setup")) {
      if (args.length == 1)
      {
        Location loc = p.getLocation();
        // Keys are built from the raw argument, so a name such as arena writes arena.x, arena.y
        // and so on. Reusing an existing name overwrites its stored values.
        this.plugin.getConfig().set(args[0] + ".x", loc.getX());
        this.plugin.getConfig().set(args[0] + ".y", loc.getY());
        this.plugin.getConfig().set(args[0] + ".z", loc.getZ());
        this.plugin.getConfig().set(args[0] + ".world", loc.getWorld().getName());
        this.plugin.getConfig().set(args[0] + ".yaw", loc.getYaw());
        this.plugin.getConfig().set(args[0] + ".pitch", loc.getPitch());
        // Saving writes the in-memory config to disk so the warp outlasts a restart.
        this.plugin.saveConfig();
        p.sendMessage(main.prefix + "§7Du hast den Warp §c" + args[0] + " §7gesetzt!");
        p.playSound(p.getLocation(), Sound.ANVIL_USE, 1.0F, 1.0F);
      }
      else
      {
        p.sendMessage(main.prefix + "§7Bitte nutze §c/set <Name>");
      }
    }
    else {
      // Uses its own no-permission text rather than the shared one the other commands send.
      p.sendMessage(main.prefix + "§7Du hast keine §6Rechte §7für diesen Command.");
    }
    return true;
  }
}
