// Stand-in for Bukkit's Scoreboard: its objectives by display slot.
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.Map;

public class Scoreboard {
    final Map<DisplaySlot, Objective> slots = new EnumMap<>(DisplaySlot.class);

    /**
     * Ignores both arguments; Bukkit rejects a duplicate name.
     */
    public Objective registerNewObjective(String name, String criteria) { return new Objective(this); }

    public Objective getObjective(DisplaySlot slot) { return slots.get(slot); }
}
