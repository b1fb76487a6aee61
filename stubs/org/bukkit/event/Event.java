// Stand-in for Bukkit's Event, with the cancelled flag of those that can be cancelled.
package org.bukkit.event;

public class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
