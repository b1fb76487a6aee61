// Stand-in for Bukkit's Entity and LivingEntity (a plain class here): a spawned entity of the world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Entity {
    private final EntityType type;
    private final Location location;
    private String customName;
    private boolean customNameVisible;
    private final List<PotionEffect> effects = new ArrayList<>();

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
    }

    public void setCustomName(String name) { customName = name; }

    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    /**
     * Adds beside any effect of the same type and always returns true; Bukkit returns false there.
     */
    public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }

    @Override
    public String toString() {
        return type + " at " + location + (customName == null ? "" : " \"" + ChatColor.stripColor(customName) + "\""
                + (customNameVisible ? " (shown)" : "")) + (effects.isEmpty() ? "" : " " + effects);
    }
}
