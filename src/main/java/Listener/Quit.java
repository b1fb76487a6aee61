/*
 * Replaces the default quit announcement with a German line naming the player who left.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {
	
	@EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        e.setQuitMessage("Der Spieler §c" + e.getPlayer().getName() + "§7 hat den Server verlassen.");

}
	

}
