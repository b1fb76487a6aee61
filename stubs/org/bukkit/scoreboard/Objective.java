// Stand-in for Bukkit's Objective: a titled list of entries with scores.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Objective {
    private final Scoreboard board;
    private String displayName;
    final Map<String, Integer> scores = new HashMap<>();

    Objective(Scoreboard board) { this.board = board; }

    public void setDisplaySlot(DisplaySlot slot) { board.slots.put(slot, this); }

    /**
     * Null until set, unlike Bukkit, which starts with the objective's name.
     */
    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public Score getScore(String entry) { return new Score(this, entry); }

    /** The entries as the sidebar shows them: the highest score on top. */
    public List<String> lines() {
        List<String> lines = new ArrayList<>(scores.keySet());
        lines.sort((a, b) -> scores.get(b) - scores.get(a));
        return lines;
    }
}
