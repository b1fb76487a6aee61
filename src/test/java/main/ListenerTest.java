/*
 * Checks the plug-in's event listeners through the same console-line server: kit menu clicks,
 * first and later joins, kills and plain deaths, quits, team chat, the sidebar, and stats that
 * survive a restart. The tests rely on two timings: the kit menu is complete 36 ticks after /kit,
 * and a first join's warp to Spawn runs 10 ticks after the join.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class ListenerTest extends ServerTest {

    @Test
    void spielerKitIsGivenAndMenuClicksAreCancelled() {
        // tick 36 lets the menu fill completely, so the clicks land on real items.
        run("join A", "tick 10", "chat A /kit", "tick 36");
        said("A");
        Inventory menu = player("A").openInventory;
        // One click on a pane and two on the YouTuber and Premium kits without their permissions:
        // the pane gives no message and each kit gives one no-permission line, two in all.
        run("click A 0", "click A 13", "click A 15");
        assertEquals(NOPERM + "\n" + NOPERM, said("A"));
        // The pane is still there, so its click was cancelled; the server empties a slot only when
        // a click is not cancelled.
        assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
        run("click A 11");
        // Slot 11 gives the Spieler kit without any permission, and taking it closes the menu.
        assertEquals("SkyPvP ┃ Du hast das Spieler-Kit erhalten.\ncloses \"Wähle dein Kit\"", said("A"));
        PlayerInventory inv = player("A").getInventory();
        // Player inventory slots 36 to 39 hold boots, leggings, chestplate and helmet, so the
        // helmet is checked at 39.
        assertEquals("IRON_SWORD x1 \"SkyPvP ┃  Spieler\"", inv.getItem(0).toString());
        assertEquals("FISHING_ROD x1 \"SkyPvP ┃  Spieler\" unbreakable", inv.getItem(1).toString());
        assertEquals("IRON_HELMET x1 \"SkyPvP ┃  Spieler\"", inv.getItem(39).toString());
    }

    @Test
    void youtuberAndPremiumKitsNeedTheirPermission() {
        run("join A", "tick 10", "perm A skypvp.yt", "perm A skypvp.premium", "chat A /kit", "tick 36");
        said("A");
        run("click A 13");
        assertEquals("SkyPvP ┃ Du hast das YouTuber-Kit erhalten.\ncloses \"Wähle dein Kit\"", said("A"));
        assertEquals("IRON_SWORD x1 \"SkyPvP ┃  YouTuber\" {DAMAGE_ALL=2}", player("A").getInventory().getItem(0).toString());
        // Taking a kit closes the menu, so it is opened and filled again before the Premium click.
        run("chat A /kit", "tick 36", "click A 15");
        said("A");
        assertEquals("DIAMOND_SWORD x1 \"SkyPvP ┃  Premium\" {DAMAGE_ALL=3}", player("A").getInventory().getItem(0).toString());
        assertEquals("DIAMOND_BOOTS x1 \"SkyPvP ┃  Premium\" {PROTECTION_ENVIRONMENTAL=3}", player("A").getInventory().getItem(36).toString());
    }

    @Test
    void firstJoinGreetsGivesNeulingKitAndWarpsToSpawn() {
        // A sets the Spawn warp at 5 70 5 before B ever joins, so B's first join has a spawn to
        // warp to.
        run("join A", "perm A skypvp.setup", "move A 5 70 5", "chat A /set Spawn", "tick 10");
        said("A");
        run("join B");
        // A sees only the broadcast; B gets the broadcast, the personal lines and a title timed
        // 40/60/40 ticks, which is 2/3/2 seconds.
        assertEquals("Der Spieler B ist neu auf SkyPvP!", said("A"));
        assertEquals("Der Spieler B ist neu auf SkyPvP!\nWillkommen auf SkyPvP, B!\nDu hast das Neuling-Kit erhalten.\n"
                + "Mit /kit wählst du ein neues Kit.\ntitle times 40/60/40 ticks\ntitle \"Willkommen\"\nsubtitle \"auf SkyPvP, B\"", said("B"));
        assertEquals("DIAMOND_SWORD x1 \"SkyPvP | Neuling\" {DAMAGE_ALL=2}", player("B").getInventory().getItem(0).toString());
        assertEquals("DIAMOND_HELMET x1 \"SkyPvP | Neuling\" {PROTECTION_ENVIRONMENTAL=3}", player("B").getInventory().getItem(39).toString());
        // After 9 ticks B is still at the join point, and the 10th tick moves him to Spawn.
        run("tick 9");
        assertEquals(0.0, player("B").getLocation().getX());
        run("tick 1");
        assertEquals("world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", player("B").getLocation().toString());
    }

    @Test
    void laterJoinGreetsBackWithoutKitOrWarp() {
        // A's second join counts as a return, because the server marks a known player as having
        // played before.
        run("join A", "perm A skypvp.setup", "move A 5 70 5", "chat A /set Spawn", "tick 10", "quit A", "join A");
        assertEquals("Der Spieler A hat den Server betreten.\nWillkommen zurück, A!\nMit /kit wählst du ein Kit.\n"
                + "Mit /stats siehst du deine Stats.\ntitle times 40/60/40 ticks\ntitle \"SkyPvP\"\nsubtitle \"Willkommen zurück, A\"",
                said("A").replaceAll("(?s).*\\n(?=Der Spieler A hat den Server betreten)", ""));
        run("tick 10");
        // No warp follows a return: nothing is sent and A stays at x 0 after 10 ticks.
        assertEquals("", said("A"));
        assertEquals(0.0, player("A").getLocation().getX());
    }

    @Test
    void killScoresKillerAndVictimRespawnsAtSpawn() {
        run("join A", "join B", "perm A skypvp.setup", "move A 5 70 5", "chat A /set Spawn", "tick 10");
        said("A");
        said("B");
        // A's health is lowered first, to show that a kill heals the killer back to 20.
        player("A").setHealth(5);
        run("kill B A");
        // The killer hears LEVEL_UP, and the victim hears CHICKEN_EGG_POP and sees ENDER_SIGNAL;
        // both get the kill line between empty lines.
        assertEquals("sound LEVEL_UP\n\nSkyPvP ┃ Der Spieler B wurde von A getötet!\n", said("A"));
        assertEquals("sound CHICKEN_EGG_POP\neffect ENDER_SIGNAL\n\nSkyPvP ┃ Der Spieler B wurde von A getötet!\n", said("B"));
        assertEquals(20.0, player("A").getHealth());
        // B's inventory is emptied, and the server spawns one entity per remaining drop, so an
        // empty world means the drops were cleared.
        assertNull(player("B").getInventory().getItem(0));
        assertEquals("[]", server.getWorld("world").getEntities().toString());
        assertEquals("|Kills:|» 1 Kills||Tode:|» 0 Tode||Coins:|» " + Listener.stats.KILL_COINS + "||Spieler:|» 2/100|", sidebar("A"));
        run("tick 1");
        // Only the server's respawn-command handler writes "respawns at", so the respawn is forced
        // one tick after death and puts B at the world spawn with full health.
        assertEquals("respawns at world 0.0 64.0 0.0 yaw 0.0 pitch 0.0", said("B"));
        assertEquals(20.0, player("B").getHealth());
        run("tick 9");
        // Nine ticks later, 10 after the respawn, B is warped to Spawn at x 5.
        assertEquals("SkyPvP ┃ Du hast dich zu dem Warp Spawn teleportiert.", said("B"));
        assertEquals(5.0, player("B").getLocation().getX());
    }

    @Test
    void deathWithoutKillerCountsOnlyTheDeath() {
        run("join A", "join B", "tick 10");
        said("A");
        // A death without a killer raises only B's deaths and sends no kill line.
        run("kill B");
        assertEquals("", said("A"));
        assertEquals("|Kills:|» 0 Kills||Tode:|» 1 Tode||Coins:|» 0||Spieler:|» 2/100|", sidebar("B"));
        assertEquals("|Kills:|» 0 Kills||Tode:|» 0 Tode||Coins:|» 0||Spieler:|» 2/100|", sidebar("A"));
    }

    @Test
    void quitIsAnnounced() {
        run("join A", "join B", "tick 10");
        said("A");
        run("quit B");
        assertEquals("Der Spieler B hat den Server verlassen.", said("A"));
    }

    @Test
    void teamChatReachesTeamOnlyAndTeamBroadcastsToEveryone() {
        run("join A", "join B", "join C", "tick 10");
        said("A");
        said("C");
        // Without any SkyPvP.Team holder online, #team reaches nobody and is not passed on as
        // normal chat either.
        run("chat B #team geheim");
        assertEquals("", said("A") + said("C"));
        // Once A holds SkyPvP.Team, only A receives the message; C, without it, still sees
        // nothing.
        run("perm A SkyPvP.Team", "chat B #team geheim");
        assertEquals("SkyPvP ┃ TeamChat  » geheim\nNachricht von: B", said("A"));
        assertEquals("", said("C"));
        // #bc from a sender without the permission goes out as ordinary chat with the text
        // untouched.
        run("chat B #bc &aan alle");
        assertEquals("B: #bc &aan alle", said("C"));
        run("perm B SkyPvP.Team", "chat B #bc &aan alle");
        // With the permission it reaches everyone, and the "&a" is gone from the text.
        assertEquals("SkyPvP ┃ Broadcast  » an alle\nNachricht von: B", said("C"));
        run("chat B hallo");
        assertEquals("B: hallo", said("C"));
    }

    @Test
    void scoreboardShowsTitleStatsAndPlayersOnline() {
        run("join A");
        assertEquals("SkyPvP", org.bukkit.ChatColor.stripColor(player("A").getScoreboard()
                .getObjective(org.bukkit.scoreboard.DisplaySlot.SIDEBAR).getDisplayName()));
        assertEquals("|Kills:|» 0 Kills||Tode:|» 0 Tode||Coins:|» 0||Spieler:|» 1/100|", sidebar("A"));
        run("join B");
        // The online count on A's sidebar rises when B joins.
        assertEquals("|Kills:|» 0 Kills||Tode:|» 0 Tode||Coins:|» 0||Spieler:|» 2/100|", sidebar("A"));
    }

    @Test
    void statsStayAfterRestart() throws Exception {
        run("join A", "join B", "kill B A");
        // Server.start makes a new server with nobody online, but the plugins folder is kept
        // because BeforeEach does not run again; B's death is read back from stats.yml, and 1/100
        // shows that only B is online.
        server = Server.start();
        run("join B");
        assertEquals("|Kills:|» 0 Kills||Tode:|» 1 Tode||Coins:|» 0||Spieler:|» 1/100|", sidebar("B"));
    }
}
