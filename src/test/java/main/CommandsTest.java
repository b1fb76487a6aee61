/*
 * Drives each command of the plug-in through the console-line server that ServerTest starts, and
 * checks the exact chat lines, sounds, files and world state it leaves behind. Every test begins
 * with an empty plugins folder, joins players, grants permissions with perm lines and advances the
 * scheduler with tick lines before it acts. said() both returns and clears a player's received
 * lines, so a bare said call before the step under test throws away the join greetings.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    @Test
    void startWritesEveryConfigKeyTheCodeReads() {
        YamlConfiguration config = file("config.yml");
        // Each group needs three numbered lines, such as Skype.Message1 to Skype.Message3; a
        // missing key reads as null and fails with the key as its message.
        for (String key : new String[] {"Skype.Message", "TS.Message", "FirstJoin.Message", "Join.Message"}) {
            for (int i = 1; i <= 3; i++) assertNotNull(config.getString(key + i), key + i);
        }
        // First and later joins each need a broadcast, a title and a subtitle, which the join
        // tests in ListenerTest see sent.
        for (String key : new String[] {"FirstJoin.", "Join."}) {
            for (String part : new String[] {"Broadcast", "Title", "Subtitle"}) assertNotNull(config.getString(key + part), key + part);
        }
        assertNotNull(config.getString("Scoreboard.Title"));
    }

    @Test
    void helpAnswersAdminsOnlyAndShowsUsageForArguments() {
        run("join A");
        said("A");
        run("chat A /help");
        // Without skypvp.admin, /help answers with nothing but the no-permission line.
        assertEquals(NOPERM, said("A"));
        run("perm A skypvp.admin", "chat A /help");
        assertEquals("SkyPvP ┃ Command removed, Commands stehen auf SpigotMC.org!", said("A"));
        run("chat A /help me");
        // Any argument turns the reply into the usage hint, even for an admin.
        assertEquals("SkyPvP ┃ Bitte benutze /help.", said("A"));
    }

    @Test
    void kitMenuFillsOverTicks() {
        run("join A", "tick 10");
        said("A");
        // "/kit" is resolved through the command table that the server builds from the command
        // names and aliases in plugin.yml.
        run("chat A /kit");
        assertEquals("opens \"Wähle dein Kit\"", said("A"));
        Inventory menu = player("A").openInventory;
        // After 23 ticks the last slot is still empty, and the 24th tick completes the glass
        // border, so the border takes exactly 24 ticks after opening.
        run("tick 23");
        assertNull(menu.getItem(26));
        run("tick 1");
        for (int slot = 0; slot < 27; slot++) {
            // Slots 11, 13 and 15 are left free for the three kits, and every other slot of the 27
            // holds a pane.
            assertEquals(slot == 11 || slot == 13 || slot == 15 ? null : Material.STAINED_GLASS_PANE,
                    menu.getItem(slot) == null ? null : menu.getItem(slot).getType(), "slot " + slot);
        }
        // Twelve more ticks, 36 after opening, place the three chestplates with one NOTE_PLING
        // each; ListenerTest waits the same 36 ticks before it clicks.
        run("tick 12");
        assertEquals(Material.LEATHER_CHESTPLATE, menu.getItem(11).getType());
        assertEquals(Material.GOLD_CHESTPLATE, menu.getItem(13).getType());
        assertEquals(Material.IRON_CHESTPLATE, menu.getItem(15).getType());
        assertEquals("sound NOTE_PLING\nsound NOTE_PLING\nsound NOTE_PLING", said("A"));
    }

    @Test
    void skypeSendsItsConfigLines() {
        run("join A");
        said("A");
        run("chat A /skype");
        // The middle line is the configured text with the player's name put in, here "A".
        assertEquals("-----------[ SkyPvP ]-----------\nHey A, unser Skype: SkyPvP.Team\n-----------[ SkyPvP ]-----------", said("A"));
    }

    @Test
    void tsSendsItsConfigLines() {
        run("join A");
        said("A");
        run("chat A /ts");
        assertEquals("-----------[ SkyPvP ]-----------\nHey A, komm auf unseren TeamSpeak!\n-----------[ SkyPvP ]-----------", said("A"));
    }

    @Test
    void setStoresWarpForSetupOnly() {
        // move sets x 10, y 70, z -5, yaw 90 and pitch 45, and /set must store all of them.
        run("join A", "tick 10", "move A 10 70 -5 90 45");
        said("A");
        run("chat A /set Arena");
        // Without skypvp.setup, /set refuses even when a name is given.
        assertEquals(NOPERM, said("A"));
        run("perm A skypvp.setup", "chat A /set");
        assertEquals("SkyPvP ┃ Bitte nutze /set <Name>", said("A"));
        run("chat A /set Arena");
        assertEquals("SkyPvP ┃ Du hast den Warp Arena gesetzt!\nsound ANVIL_USE", said("A"));
        YamlConfiguration config = file("config.yml");
        // The warp is stored as a section under its name, with x, y, z, world, yaw and pitch;
        // joining them into one string checks all six at once.
        assertEquals("10.0 70.0 -5.0 world 90.0 45.0", config.getDouble("Arena.x") + " " + config.getDouble("Arena.y") + " "
                + config.getDouble("Arena.z") + " " + config.getString("Arena.world") + " " + config.getDouble("Arena.yaw") + " "
                + config.getDouble("Arena.pitch"));
    }

    @Test
    void warpTeleportsToStoredWarp() {
        // The warp is set at 100 70 -50 and A then moves to 0 64 0, so the teleport can only come
        // from the stored warp.
        run("join A", "tick 10", "perm A skypvp.setup", "move A 100 70 -50 90 45", "chat A /set Arena", "move A 0 64 0");
        said("A");
        run("chat A /warp Arena");
        assertEquals("SkyPvP ┃ Du hast dich zu dem Warp Arena teleportiert.", said("A"));
        assertEquals("world 100.0 70.0 -50.0 yaw 90.0 pitch 45.0", player("A").getLocation().toString());
        // An unknown name and a missing name give different answers.
        run("chat A /warp Nope");
        assertEquals("SkyPvP ┃ Der Warp Nope existiert nicht.", said("A"));
        run("chat A /warp");
        assertEquals("SkyPvP ┃ Bitte benutze /warp <Warp-Name>", said("A"));
    }

    @Test
    void setshopSpawnsShopVillagerForAdminsInGame() {
        run("join A", "tick 10", "move A 3 65 4");
        said("A");
        said("console");
        run("chat A /setshop");
        assertEquals(NOPERM, said("A"));
        // perm lines store the node in lower case, and with an argument the command only shows its
        // usage.
        run("perm A SkyPvP.Admin", "chat A /setshop now");
        assertEquals("SkyPvP ┃ Bitte benutze /setshop", said("A"));
        run("chat A /setshop");
        assertEquals("SkyPvP ┃ Der Shop Villager wurde erstellt", said("A"));
        // The villager stands where the player stood, with yaw 0, its name shown, a SLOW effect of
        // Integer.MAX_VALUE ticks at amplifier 100000 and the farmer profession, and it must be
        // the only entity in the world.
        assertEquals("[VILLAGER at world 3.0 65.0 4.0 yaw 0.0 pitch 0.0 \"SkyPvP ┃ Shop\" (shown) [SLOW 2147483647 ticks, amplifier 100000] FARMER]",
                server.getWorld("world").getEntities().toString());
        run("console setshop");
        assertEquals("SkyPvP ┃ Dieser Command ist nur Ingame nutzbar.", said("console"));
    }

    @Test
    void statsShowsOwnOrOnlinePlayersNumbers() {
        // "kill B A" makes A kill B: B gets a death, and A gets a kill and KILL_COINS coins.
        run("join A", "join B", "kill B A", "tick 10");
        said("B");
        run("chat B /stats");
        // Without a name /stats shows the sender, here B with 0 kills, 1 death and 0 coins.
        assertEquals("-----------[ SkyPvP ]-----------\nSkyPvP ┃ Spieler: B\n \nSkyPvP ┃ Kills: 0\nSkyPvP ┃ Tode: 1\n"
                + "SkyPvP ┃ Coins: 0\n-----------[ SkyPvP ]-----------", said("B"));
        run("chat B /stats A");
        assertEquals("-----------[ SkyPvP ]-----------\nSkyPvP ┃ Spieler: A\n \nSkyPvP ┃ Kills: 1\nSkyPvP ┃ Tode: 0\n"
                + "SkyPvP ┃ Coins: 10\n-----------[ SkyPvP ]-----------", said("B"));
        // Names are looked up among online players only.
        run("chat B /stats Nobody");
        assertEquals("SkyPvP ┃ Der gewählte Spieler ist derzeit nicht online.", said("B"));
        run("chat B /stats A B");
        assertEquals("SkyPvP ┃ Bitte benutze /stats <Name>", said("B"));
    }

    @Test
    void addcoinsAddsToStatsForAdminsOnly() {
        run("join A", "join B", "tick 10");
        said("A");
        said("B");
        said("console");
        run("chat A /addcoins B 50");
        // Without permission /addcoins answers nothing at all, unlike /help and /set.
        assertEquals("", said("A"));
        run("console addcoins B 50");
        assertEquals("SkyPvP ┃ Dieser Command ist nur Ingame nutzbar.", said("console"));
        run("perm A skypvp.admin", "chat A /addcoins B");
        assertEquals("SkyPvP ┃ Bitte verwende /addcoins [Name] [Anzahl]", said("A"));
        run("chat A /addcoins Nobody 50");
        assertEquals("SkyPvP ┃ Der gewählte Spieler ist derzeit nicht online.", said("A"));
        // Grants add up: 50 and then 25 leave 75. The admin is shown the new total each time, and
        // the target is told each amount.
        run("chat A /addcoins B 50", "chat A /addcoins B 25");
        assertEquals("SkyPvP ┃ Die Coinsanzahl von dem Spieler wurde auf 50 gesetzt!\n"
                + "SkyPvP ┃ Die Coinsanzahl von dem Spieler wurde auf 75 gesetzt!", said("A"));
        assertEquals("SkyPvP ┃ Der Administrator A hat dir 50 Coins gutgeschrieben!\n"
                + "SkyPvP ┃ Der Administrator A hat dir 25 Coins gutgeschrieben!", said("B"));
        assertEquals(75, file("stats.yml").getInt(player("B").getUniqueId() + ".Coins"));
        // The sidebar already shows 75 with no tick after the grants; 2/100 is shown while two
        // players are online.
        assertEquals("|Kills:|» 0 Kills||Tode:|» 0 Tode||Coins:|» 75||Spieler:|» 2/100|", sidebar("B"));
    }
}
