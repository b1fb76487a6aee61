// Stand-in for Bukkit's CommandSender (a plain class here): a name, permissions, and what it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;

public class CommandSender {
    private final String name;
    /** Every line sent to it, colour codes stripped, as the console prints them. */
    public final List<String> received = new ArrayList<>();
    /** Its permission nodes, in lower case. */
    public final Set<String> permissions = new HashSet<>();

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Only nodes added to the set count here, even where Bukkit grants a node by default or to
     * operators.
     */
    public boolean hasPermission(String node) { return permissions.contains(node.toLowerCase()); }

    public void sendMessage(String message) { receive(message); }

    /** Prints what this sender gets, as "[NAME] text". */
    public void receive(String text) {
        for (String line : ChatColor.stripColor(text).split("\n", -1)) {
            received.add(line);
            System.out.println("[" + name + "] " + line);
        }
    }
}
