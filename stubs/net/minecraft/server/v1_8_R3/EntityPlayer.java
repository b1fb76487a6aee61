// Stand-in for the Minecraft server's EntityPlayer: the server side of a player, with his connection.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
    public final PlayerConnection playerConnection;

    public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
