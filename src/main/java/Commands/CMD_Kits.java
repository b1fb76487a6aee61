/*
 * Builds a 27-slot kit selection chest and fills it as an animation driven by the Bukkit
 * scheduler. All item stacks are built first. Then one delayed sync task per slot places a
 * blank-named glass pane, one tick apart, in slots 0 through 26, skipping slots 11, 13 and 15.
 * Those three slots get the player, YouTuber and premium chestplates at ticks 28, 32 and 36, each
 * with a pling sound. Every task writes into the same Inventory object captured by its closure, so
 * the player sees the slots fill in after the chest opens.
 */
package Commands;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_Kits
  implements CommandExecutor
{
  /**
   * Plugin instance handed in by the constructor; used here only as the owner of the scheduled
   * tasks.
   */
  private main plugin;
  
  public CMD_Kits(main Main)
  {
    this.plugin = Main;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player))
    {
      sender.sendMessage(main.prefix + "Dieser Command ist nur Ingame nutzbar.");
      return true;
    }
    Player p = (Player)sender;
    // The command name is compared case-insensitively with Kits; any other command name routed to
    // this executor gets the usage hint instead of the menu.
    if (cmd.getName().equalsIgnoreCase("Kits"))
    {
      // A null holder leaves the inventory unattached to any block or entity, and a size of 27
      // gives three rows of nine, slots 0 to 26.
      final Inventory inv = Bukkit.createInventory(null, 27, "§cWähle dein Kit");
      ItemStack playerKit = new ItemStack(Material.LEATHER_CHESTPLATE);
      ItemMeta playerMeta = playerKit.getItemMeta();
      playerMeta.setDisplayName("§aSpieler");
      playerKit.setItemMeta(playerMeta);
      
      ItemStack youtuberKit = new ItemStack(Material.GOLD_CHESTPLATE);
      ItemMeta youtuberMeta = youtuberKit.getItemMeta();
      youtuberMeta.setDisplayName("§5YouTuber");
      youtuberKit.setItemMeta(youtuberMeta);
      
      ItemStack premiumKit = new ItemStack(Material.IRON_CHESTPLATE);
      ItemMeta premiumMeta = premiumKit.getItemMeta();
      premiumMeta.setDisplayName("§6Premium");
      premiumKit.setItemMeta(premiumMeta);
      
      // The same glass stack object is handed to every filler task, and the single-space display
      // name keeps its hover label blank.
      final ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1);
      ItemMeta glassmeta = glass.getItemMeta();
      glassmeta.setDisplayName(" ");
      glass.setItemMeta(glassmeta);
      
      // For slots 0 through 10 the delay in ticks is the slot number plus one, so the panes appear
      // one per tick starting one tick after the command.
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(0, glass);
        }
      }, 1L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(1, glass);
        }
      }, 2L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(2, glass);
        }
      }, 3L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(3, glass);
        }
      }, 4L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(4, glass);
        }
      }, 5L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(5, glass);
        }
      }, 6L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(6, glass);
        }
      }, 7L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(7, glass);
        }
      }, 8L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(8, glass);
        }
      }, 9L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(9, glass);
        }
      }, 10L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(10, glass);
        }
      }, 11L);
      // From here the delay no longer tracks the slot. Slots 12, 14 and 16 get delays 12, 13 and
      // 14, leaving 11, 13 and 15 free for the kit items. The delays then keep rising one tick per
      // slot, reaching 24 for slot 26.
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(12, glass);
        }
      }, 12L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(14, glass);
        }
      }, 13L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(16, glass);
        }
      }, 14L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(17, glass);
        }
      }, 15L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(18, glass);
        }
      }, 16L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(19, glass);
        }
      }, 17L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(20, glass);
        }
      }, 18L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(21, glass);
        }
      }, 19L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(22, glass);
        }
      }, 20L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(23, glass);
        }
      }, 21L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(24, glass);
        }
      }, 22L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(25, glass);
        }
      }, 23L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(26, glass);
        }
      }, 24L);
      // After the last pane at tick 24, the kits follow four ticks apart at 28, 32 and 36. Each
      // pling is played at the player's location at the moment the task runs.
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(11, playerKit);
          p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
        }
      }, 28L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(13, youtuberKit);
          p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
        }
      }, 32L);
      Bukkit.getScheduler().scheduleSyncDelayedTask(this.plugin, new Runnable()
      {
        public void run()
        {
          inv.setItem(15, premiumKit);
          p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
        }
      }, 36L);
      // The chest is opened right away, before any scheduled task has run, so it starts empty and
      // fills in over about 36 ticks.
      p.openInventory(inv);
    }
    else
    {
      p.sendMessage(main.prefix + " §7Bitte benutze §c/kit§7.");
    }
    return true;
  }
}
