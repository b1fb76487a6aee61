/*
 * Handles a player's death. The victim is force-respawned, loses drops and inventory, gets a small
 * push with a sound and effect, and has a death recorded through stats. If another player made the
 * kill, that player gets a kill and coins, is healed, and a kill line is broadcast. All sidebars
 * are then rebuilt and the victim is warped to spawn.
 */
package Listener;

import main.main;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.util.Vector;

public class Kill implements Listener{

	private main plugin;

	public Kill(main Main){
    this.plugin = Main;
    }
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		final Player p = e.getEntity();
		Player k = e.getEntity().getKiller();
        
		// Scheduled one tick ahead, so the respawn happens after this death event has finished.
		Respawn(p, 1);
		e.setDeathMessage(null);
		e.getDrops().clear();
	    stats.addDeath(p.getUniqueId());
		
		// Example: facing along +X gives direction (1, 0, 0), scaled to (0.2, 0, 0). Y is then
		// forced to 0.1, so the push is always 0.1 upward whatever the pitch.
		Vector v = p.getLocation().getDirection().multiply(0.2).setY(0.1);
		p.setVelocity(v);
		
		p.getInventory().clear();
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 2);
		
		// Deaths without a killing player (fall, void, ...) have no killer
		if (k != null) {
			stats.addKill(k.getUniqueId());
			stats.addCoins(k.getUniqueId());
			
			k.playSound(k.getLocation(), Sound.LEVEL_UP, 1, 1);
			k.setHealth(20);
	        
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(main.prefix + "§7Der Spieler §a" + p.getName() + "§7 wurde von §c" + k.getName() + "§7 getötet!");
			Bukkit.broadcastMessage("");
		}
		
		// Rebuilt after the stats calls so every sidebar shows the new kill, death and coin
		// totals.
		for(Player all : Bukkit.getOnlinePlayers()) {
			scoreboard.setScoreboard(all);
		}
		// Fires at tick 10, after the forced respawn at tick 1, so the warp applies to the
		// respawned player.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			@Override
			public void run() {
				p.performCommand("warp Spawn");  
			}
		},10L);
		
	}
	
	// Forces the respawn of the dead player after the given delay in ticks
	public void Respawn(final Player player, int Time) {
	    // Uses CraftBukkit and server classes from the v1_8_R3 packages, so it only works on a
	    // server that provides them. Time is the delay in ticks.
	    Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
	        @Override
	        public void run() {
	            ((CraftPlayer) player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
	        }
	    }, Time);
	}
	

}
