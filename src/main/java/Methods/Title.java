/*
 * Shows a title and subtitle to one player by writing raw v1_8_R3 title packets to his server
 * connection. The timing packet goes first, then the title, then the subtitle. Times are kept in
 * seconds and sent in ticks at 20 per second, so (2, 3, 2) goes out as 40/60/40.
 */
package Methods;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

// A title with subtitle; fade-in, stay and fade-out are given in seconds.
public class Title {

	private String title;
	private String subtitle;
	private int fadeIn;
	private int stay;
	private int fadeOut;

	public Title(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		this.title = title;
		this.subtitle = subtitle;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	public void send(Player p) {
		// The cast needs a CraftBukkit player; any other Player implementation throws
		// ClassCastException here.
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		connection.sendPacket(new PacketPlayOutTitle(fadeIn * 20, stay * 20, fadeOut * 20));
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, new ChatComponentText(title)));
		connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, new ChatComponentText(subtitle)));
	}
}
