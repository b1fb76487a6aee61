/*
 * An empty listener with no event handlers, so registering it has no effect.
 */
package Listener;

import org.bukkit.event.Listener;

public class Damage implements Listener {
}
