// Stand-in for Bukkit's Player (a plain class here; CraftPlayer extends it): where he is, what he holds and sees.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
    private final UUID uuid;
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;
    private double health = 20;
    private Scoreboard scoreboard;
    /** Set by the server: joined earlier in this run, the player who killed him, the inventory he has open. */
    public boolean playedBefore;
    public Player killer;
    public Inventory openInventory;

    public Player(String name) {
        super(name);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID getUniqueId() { return uuid; }

    public boolean hasPlayedBefore() { return playedBefore; }

    /**
     * Throws until teleport has set a location; a Bukkit player always has one.
     */
    public Location getLocation() { return location.clone(); }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public double getHealth() { return health; }

    /**
     * Any value is kept here; Bukkit throws for health below 0 or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }

    public Player getKiller() { return killer; }

    public void setVelocity(Vector velocity) {} // nothing moves by itself here

    public PlayerInventory getInventory() { return inventory; }

    public void updateInventory() {}

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        receive("opens \"" + inventory.getName() + "\"");
    }

    public void closeInventory() {
        if (openInventory != null) receive("closes \"" + openInventory.getName() + "\"");
        openInventory = null;
    }

    public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }

    /**
     * Location, volume and pitch are ignored; only the sound's name reaches the received lines.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { receive("sound " + sound); }

    public void playEffect(Location location, Effect effect, int data) { receive("effect " + effect); }

    public Scoreboard getScoreboard() { return scoreboard; }

    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    public void hidePlayer(Player player) {} // no player is drawn for others here
}
