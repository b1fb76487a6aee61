// Stand-in for the Minecraft client's command packet (here only respawn).
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand {
    public enum EnumClientCommand { PERFORM_RESPAWN }

    /**
     * The command is ignored in this stub, unlike Minecraft, whose packet keeps it.
     */
    public PacketPlayInClientCommand(EnumClientCommand command) {}
}
