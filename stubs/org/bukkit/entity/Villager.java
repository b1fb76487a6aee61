// Stand-in for Bukkit's Villager.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Only FARMER here; Bukkit's Profession has several more.
 */
public class Villager extends Entity {
    public enum Profession { FARMER }

    private Profession profession;

    public Villager(Location location) { super(EntityType.VILLAGER, location); }

    public void setProfession(Profession profession) { this.profession = profession; }

    @Override
    public String toString() { return super.toString() + " " + profession; }
}
