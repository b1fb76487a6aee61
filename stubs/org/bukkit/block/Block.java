// Stand-in for Bukkit's Block: the block at a location, and the chunk it lies in.
package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Location;

public class Block {
    private final Location location;

    public Block(Location location) { this.location = location; }

    public Chunk getChunk() {
        return new Chunk(location.getWorld(), (int) Math.floor(location.getX()) >> 4, (int) Math.floor(location.getZ()) >> 4);
    }
}
