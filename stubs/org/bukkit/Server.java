// Stand-in for the Minecraft server (Bukkit/Spigot 1.8.8 with CraftBukkit v1_8_R3), not part of the plug-in.
// It loads the plug-in that plugin.yml names, and its console lines play the server and its players (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet"};

    final ConsoleCommandSender console = new ConsoleCommandSender();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final ScoreboardManager scoreboards = new ScoreboardManager();
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> known = new HashMap<>();
    private final List<Player> online = new ArrayList<>();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("bad console line: " + e);
            }
        }
        server.plugin.onDisable();
    }

    /** Reads plugin.yml from the classpath, gives the plug-in its data folder plugins/NAME and enables it. */
    @SuppressWarnings("unchecked")
    public static Server start() throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
            Map<String, Object> options = entry.getValue() == null ? Collections.<String, Object>emptyMap() : entry.getValue();
            Command command = new Command(entry.getKey(), (String) options.getOrDefault("usage", "/" + entry.getKey()));
            server.commands.put(entry.getKey(), command);
            for (String alias : (List<String>) options.getOrDefault("aliases", Collections.emptyList())) {
                server.commands.put(alias, command);
            }
        }
        File dataFolder = new File("plugins", (String) description.get("name"));
        dataFolder.mkdirs();
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        server.plugin.init(server, dataFolder);
        server.plugin.onEnable();
        return server;
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public Collection<Player> getOnlinePlayers() { return Collections.unmodifiableList(online); }

    public Command getCommand(String name) { return commands.get(name); }

    /** The online player of that name, else the one whose name starts with it (the shortest such name). */
    public Player getPlayer(String name) {
        Player found = null;
        for (Player p : online) {
            if (p.getName().equalsIgnoreCase(name)) return p;
            if (p.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (found == null || p.getName().length() < found.getName().length())) found = p;
        }
        return found;
    }

    public void broadcastMessage(String message) {
        // Here every online player and the console get the message and nothing is returned; Bukkit
        // sends it only to holders of the user broadcast permission and returns how many received
        // it.
        for (Player p : online) p.sendMessage(message);
        console.sendMessage(message);
    }

    /** Runs a command line (without its slash) for the sender; the usage goes out when the executor returns false. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                for (String usage : command.getUsage().replace("<command>", words[0]).split("\n")) sender.sendMessage(usage);
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
        return true;
    }

    /** One console line: see the README for the lines it takes. */
    public void run(String line) {
        String[] w = line.split(" +");
        if (w[0].isEmpty()) return;
        if (w[0].equals("join") && w.length == 2) {
            join(w[1]);
            return;
        }
        if (w[0].equals("tick") && w.length == 2) {
            scheduler.tick(Integer.parseInt(w[1]));
        } else if (w[0].equals("console") && w.length > 1) {
            dispatchCommand(console, line.substring("console".length()).trim());
        } else if (w[0].equals("entities")) {
            for (Entity e : world.getEntities()) System.out.println(e);
        } else if (w.length < 2) {
            System.out.println("unknown console line: " + line);
        } else if (online(w[1]) != null) {
            play(online(w[1]), w, line);
        } else {
            System.out.println(w[1] + " is not online");
        }
    }

    private Player online(String name) {
        for (Player p : online) if (p.getName().equals(name)) return p;
        return null;
    }

    private void join(String name) {
        Player p = known.get(name);
        if (p == null) known.put(name, p = new CraftPlayer(name));
        else p.playedBefore = true;
        // Every join puts the player at 0 64 0 here, while a real server puts a returning player
        // back where he logged out.
        p.teleport(new Location(world, 0, 64, 0));
        online.add(p);
        PlayerJoinEvent event = new PlayerJoinEvent(p, "§e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) broadcastMessage(event.getJoinMessage());
    }

    private void play(Player p, String[] w, String line) {
        String[] parts = line.split(" +", 3);
        String rest = parts.length > 2 ? parts[2] : "";
        switch (w[0]) {
            case "quit":
                PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
                pluginManager.callEvent(quit);
                online.remove(p);
                p.closeInventory();
                if (quit.getQuitMessage() != null) broadcastMessage(quit.getQuitMessage());
                return;
            case "chat":
                if (rest.startsWith("/")) {
                    p.performCommand(rest.substring(1));
                    return;
                }
                AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, rest);
                pluginManager.callEvent(chat);
                // Here the line is sent as "name: message" to every online player, and the event
                // is fired on the console thread; Bukkit fires it asynchronously, formats the line
                // with the event's format and sends it only to the event's recipients.
                if (!chat.isCancelled()) for (Player all : online) all.sendMessage(p.getName() + ": " + chat.getMessage());
                return;
            case "perm":
                p.permissions.add(rest.toLowerCase());
                return;
            case "move":
                float yaw = w.length > 6 ? Float.parseFloat(w[5]) : 0, pitch = w.length > 6 ? Float.parseFloat(w[6]) : 0;
                p.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), yaw, pitch));
                return;
            case "kill":
                die(p, w.length > 2 ? online(w[2]) : null);
                return;
            case "click":
                Inventory top = p.openInventory != null ? p.openInventory : p.getInventory();
                int slot = Integer.parseInt(w[2]);
                InventoryClickEvent click = new InventoryClickEvent(new InventoryView(p, top), slot);
                pluginManager.callEvent(click);
                if (!click.isCancelled()) top.setItem(slot, null); // taken onto the cursor
                return;
            case "show":
                show(p);
                return;
            default:
                System.out.println("unknown console line: " + line);
        }
    }

    private void die(Player p, Player killer) {
        p.killer = killer;
        p.setHealth(0);
        List<ItemStack> drops = new ArrayList<>();
        for (int slot = 0; slot < p.getInventory().getSize(); slot++) {
            if (p.getInventory().getItem(slot) != null) drops.add(p.getInventory().getItem(slot));
        }
        PlayerDeathEvent event = new PlayerDeathEvent(p, drops,
                killer == null ? p.getName() + " died" : p.getName() + " was slain by " + killer.getName());
        pluginManager.callEvent(event);
        p.getInventory().clear();
        // Only a bare DROPPED_ITEM entity per drop is spawned here, enough to count the drops,
        // while Bukkit drops each stack as an item entity that carries it.
        for (int i = 0; i < event.getDrops().size(); i++) world.spawnEntity(p.getLocation(), EntityType.DROPPED_ITEM);
        if (event.getDeathMessage() != null) broadcastMessage(event.getDeathMessage());
    }

    private void show(Player p) {
        System.out.println(p.getName() + " at " + p.getLocation() + ", health " + p.getHealth());
        Inventory inv = p.getInventory();
        for (int slot = 0; slot < inv.getSize(); slot++) {
            if (inv.getItem(slot) != null) System.out.println("  " + (slot < 36 ? "slot " + slot : ARMOUR[slot - 36]) + ": " + inv.getItem(slot));
        }
        if (p.openInventory != null) {
            System.out.println("  open \"" + ChatColor.stripColor(p.openInventory.getName()) + "\"");
            for (int slot = 0; slot < p.openInventory.getSize(); slot++) {
                if (p.openInventory.getItem(slot) != null) System.out.println("    slot " + slot + ": " + p.openInventory.getItem(slot));
            }
        }
        Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(org.bukkit.scoreboard.DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            System.out.println("  sidebar \"" + ChatColor.stripColor(sidebar.getDisplayName()) + "\"");
            for (String entry : sidebar.lines()) System.out.println("    " + ChatColor.stripColor(entry));
        }
    }
}
