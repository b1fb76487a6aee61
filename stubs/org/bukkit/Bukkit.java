// Stand-in for Bukkit's static entry point: each call goes to the running stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static BukkitScheduler getScheduler() { return server.scheduler; }

    public static ScoreboardManager getScoreboardManager() { return server.scoreboards; }

    public static ConsoleCommandSender getConsoleSender() { return server.console; }

    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static Player getPlayer(String name) { return server.getPlayer(name); }

    public static void broadcastMessage(String message) { server.broadcastMessage(message); }

    /**
     * The holder is ignored and the size is unchecked here, while Bukkit keeps the holder and
     * rejects sizes that are not multiples of nine.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
