/*
 * Handles the in-game /addcoins command. A sender with skypvp.admin names an online player and an
 * integer amount, and the amount is passed to stats.buyCoins. Both players are then messaged, with
 * the sender shown the balance read back through stats.getCoins, and every online player's
 * scoreboard is rebuilt. The stats file is loaded on each call, before the permission check, and
 * is only used at the end to decide whether the sender is hidden.
 */
package Methods;

import Listener.scoreboard;
import Listener.stats;

import java.io.File;
import java.util.UUID;

import main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class addcoins implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders such as the console are refused before any file is read, since the
        // cast to Player below needs a player.
        if(!(sender instanceof Player)){
            sender.sendMessage(main.prefix + "Dieser Command ist nur Ingame nutzbar.");
            return true;
        }
        Player p = (Player) sender;

        File file = new File("plugins//SkyPvP//stats.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);


        // A sender without the permission gets no reply at all, and true is still returned below.
        if(cmd.getName().equalsIgnoreCase("addcoins") && p.hasPermission("skypvp.admin")){

            // More than two arguments match no branch, so the command silently does nothing.
            if(args.length == 0 || args.length == 1 ){
                p.sendMessage(main.prefix  + "§7Bitte verwende §c/addcoins [Name] [Anzahl]" );
            }


            else if(args.length == 2){
                String target = args[0];
                String coins = args[1];

                // Bukkit.getPlayer only finds online players, so an offline player cannot be given
                // coins this way.
                Player tar = Bukkit.getPlayer(target);
                if(tar == null){
                    p.sendMessage(main.prefix + "§7Der gewählte Spieler§7 ist derzeit nicht online.");
                    return true;
                }
                UUID uuid = tar.getUniqueId();

                // The amount goes to buyCoins as given, so negative values pass through, and text
                // that is not a number gets the usage line.
                int anzahl;
                try{
                    anzahl = Integer.parseInt(coins);
                }catch(NumberFormatException ex){
                    p.sendMessage(main.prefix  + "§7Bitte verwende §c/addcoins [Name] [Anzahl]" );
                    return true;
                }

                stats.buyCoins(uuid, anzahl);
                p.sendMessage(main.prefix + "§7Die Coinsanzahl von dem Spieler wurde auf §c" + stats.getCoins(tar.getUniqueId()) + "§7 gesetzt!");
                tar.sendMessage(main.prefix + "§7Der Administrator §c" + p.getName() + "§7 hat dir §c" + anzahl + " §7Coins gutgeschrieben!");

                // Every online player's scoreboard is rebuilt, not only the target's, so all views
                // pick up the changed coin value.
                for(Player all : Bukkit.getOnlinePlayers()){
                    scoreboard.setScoreboard(all);
                }


                if(target.equals(p.getName())){
                    p.sendMessage(main.prefix + "§cDu kannst dich nicht selbst reporten!");
                }

                // getBoolean returns false when the sender's name is not a key in stats.yml, so
                // the sender is hidden from all online players only when that key is set to true.
                if(cfg.getBoolean(p.getName())){
                    for(Player all : Bukkit.getOnlinePlayers()){
                        all.hidePlayer(p);
                    }
                }



            }

        }
        return true;
    }

}
