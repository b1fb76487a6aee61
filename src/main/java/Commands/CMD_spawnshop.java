/*
 * Spawns a named farmer villager at an admin's position to act as the shop, for holders of
 * SkyPvP.Admin who pass no arguments. The villager gets a visible custom name and a long slowness
 * effect. Extra arguments get a usage hint, and a missing permission gets the shared no-permission
 * text.
 */
package Commands;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_spawnshop
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof ConsoleCommandSender)
    {
      Bukkit.getConsoleSender().sendMessage(main.prefix + "Dieser Command ist nur Ingame nutzbar.");
      return true;
    }
    Player p = (Player)sender;
    if (p.hasPermission("SkyPvP.Admin"))
    {
      if (args.length == 0)
      {
        Location loc = p.getLocation();
        
        // spawnEntity is asked for EntityType.VILLAGER, so the returned entity matches the
        // Villager cast.
        Villager v = (Villager)loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
        v.setCustomName("§b§lSkyPvP §8┃ §cShop");
        // Making the custom name visible shows the shop label above the villager without the
        // player having to look at it.
        v.setCustomNameVisible(true);
        
        v.setProfession(Villager.Profession.FARMER);
        // A duration of Integer.MAX_VALUE ticks makes the slowness last indefinitely in practice,
        // and 100000 is passed as its amplifier.
        v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 100000));
        p.sendMessage(main.prefix + "§7Der Shop Villager wurde erstellt");
      }
      else
      {
        p.sendMessage(main.prefix + "§7Bitte benutze §c/setshop");
      }
    }
    else {
      p.sendMessage(main.noperm);
    }
    return true;
  }
}
