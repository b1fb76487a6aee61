// Stand-in for Bukkit's World: its name, spawn, loaded chunks and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class World {
    private final String name;
    final Set<String> loadedChunks = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
        loadedChunks.add("0,0"); // the spawn chunk stays loaded
    }

    public String getName() { return name; }

    public List<Entity> getEntities() { return entities; }

    /**
     * Always 0, 64, 0 in this stub; Bukkit returns the world's set spawn point.
     */
    public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }

    public Entity spawnEntity(Location loc, EntityType type) {
        Entity entity = type == EntityType.VILLAGER ? new Villager(loc) : new Entity(type, loc);
        entities.add(entity);
        return entity;
    }
}
