// Stand-in for the Minecraft plain-text chat component.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText extends IChatBaseComponent {
    public ChatComponentText(String text) { super(text); }
}
