// Stand-in for the Minecraft title packet: a title, a subtitle, or the fade-in/stay/fade-out ticks.
package net.minecraft.server.v1_8_R3;

/**
 * Unlike Bukkit's packet, whose action enum also has CLEAR and RESET, this one knows only three
 * actions.
 */
public class PacketPlayOutTitle {
    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

    final EnumTitleAction action;
    final IChatBaseComponent text;
    final int fadeIn, stay, fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }

    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) { this(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut); }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }
}
