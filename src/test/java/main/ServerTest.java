/*
 * Before each test it deletes the whole plugins folder and starts a new server, so every test
 * begins without a config or stats. The helpers reach the server through Bukkit's static methods,
 * which Server.start points at the newest server, and they read state either from memory (received
 * lines, scoreboards) or straight from the YAML files on disk.
 */
package main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with the plug-in on an empty plugins/ folder; the tests play it by console lines. */
abstract class ServerTest {
    static final String NOPERM = ChatColor.stripColor(main.noperm);

    Server server;

    @BeforeEach
    void start() throws Exception {
        try (Stream<java.nio.file.Path> files = Files.walk(new File("plugins").toPath())) {
            // Reverse order puts deeper paths first, so files are deleted before their folders;
            // File.delete fails on a folder that is not empty.
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            // no plugins/ folder yet
        }
        server = Server.start();
    }

    void run(String... lines) {
        for (String line : lines) server.run(line);
    }

    Player player(String name) {
        // Bukkit.getPlayer also accepts a name prefix, returning the shortest matching name among
        // online players.
        return Bukkit.getPlayer(name);
    }

    /** What the player (or "console") received since last asked, one line each. */
    String said(String name) {
        List<String> received = name.equals("console") ? Bukkit.getConsoleSender().received : player(name).received;
        String text = String.join("\n", received);
        received.clear();
        return text;
    }

    String sidebar(String name) {
        // Colour codes are stripped and the lines joined with "|", so blank sidebar lines show up
        // as the empty parts seen as "||" in the tests.
        return player(name).getScoreboard().getObjective(DisplaySlot.SIDEBAR).lines().stream()
                .map(ChatColor::stripColor).collect(Collectors.joining("|"));
    }

    YamlConfiguration file(String name) {
        // Reads the file from disk, so it sees only what the plug-in has saved.
        return YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/" + name));
    }
}
