/*
 * Teleports an in-game player to a warp saved under the given name in the plugin's main config,
 * using the x, y, z, world, yaw and pitch layout that the set command writes. Exactly one argument
 * is required, and a name with no top-level config entry gets a not-found message.
 */
package Commands;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_warp
  implements CommandExecutor
{
  private main plugin;
  
  public CMD_warp(main Main)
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
    Player player = (Player)cs;
    if (args.length == 1)
    {
      // Only the top-level key is checked for presence; the sub-values are then read with
      // getDouble, which yields 0 for any missing number.
      if (this.plugin.getConfig().get(args[0]) != null)
      {
        // Starting from the player's own location gives a Location to overwrite, and each of its
        // fields is replaced below.
        Location loc = player.getLocation();
        loc.setX(this.plugin.getConfig().getDouble(args[0] + ".x"));
        loc.setY(this.plugin.getConfig().getDouble(args[0] + ".y"));
        loc.setZ(this.plugin.getConfig().getDouble(args[0] + ".z"));
        // The world is looked up by its stored name; getWorld returns null when no loaded world
        // has that name.
        World world = Bukkit.getServer().getWorld(this.plugin.getConfig().getString(args[0] + ".world"));
        loc.setWorld(world);
        loc.setYaw((float) this.plugin.getConfig().getDouble(args[0] + ".yaw"));
        loc.setPitch((float) this.plugin.getConfig().getDouble(args[0] + ".pitch"));
        // The target chunk is loaded before the teleport so the destination is present when the
        // player arrives.
        if (!loc.getBlock().getChunk().isLoaded()) {
          loc.getBlock().getChunk().load();
        }
        player.teleport(loc);
        player.sendMessage(main.prefix + "§7Du hast dich zu dem Warp §c" + args[0] + "§7 teleportiert.");
        this.plugin.saveConfig();
      }
      else
      {
        player.sendMessage(main.prefix + "§7Der Warp §c" + args[0] + " §7existiert nicht.");
      }
    }
    else {
      player.sendMessage(main.prefix + "§7Bitte benutze §c/warp <Warp-Name>");
    }
    return true;
  }
}
