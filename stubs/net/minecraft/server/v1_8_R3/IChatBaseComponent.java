// Stand-in for the Minecraft chat component (a plain class here).
package net.minecraft.server.v1_8_R3;

public class IChatBaseComponent {
    private final String text;

    protected IChatBaseComponent(String text) { this.text = text; }

    public String getText() { return text; }
}
