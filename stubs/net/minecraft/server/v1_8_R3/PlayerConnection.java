// Stand-in for the Minecraft server's PlayerConnection: packets from and to one player's client.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
    private final Player player;

    public PlayerConnection(Player player) { this.player = player; }

    /** A client command: a dead player respawns at his world's spawn with full health. */
    public void a(PacketPlayInClientCommand packet) {
        if (player.getHealth() > 0) return;
        player.teleport(player.getLocation().getWorld().getSpawnLocation());
        player.setHealth(20);
        player.killer = null;
        player.receive("respawns at " + player.getLocation());
    }

    /** The client shows the title packets it gets. */
    public void sendPacket(PacketPlayOutTitle packet) {
        if (packet.action == PacketPlayOutTitle.EnumTitleAction.TIMES) {
            player.receive("title times " + packet.fadeIn + "/" + packet.stay + "/" + packet.fadeOut + " ticks");
        } else {
            player.receive(packet.action.name().toLowerCase() + " \"" + packet.text.getText() + "\"");
        }
    }
}
