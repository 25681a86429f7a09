/*
 * This version has no reload command, so each test calls start itself, optionally after writing an
 * edited config.yml for the plug-in to read when it loads. saveDefaultConfig then finds the
 * prepared file and leaves it as it is. Output goes to a buffer that said() drains, so each
 * assertion sees only lines printed since the last drain.
 */
package me.AldeTo.KillCash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Drives the plug-in as the stand-in server loads it, from this module's plugin.yml and config.yml.
 */
class KillCashTest {

    /**
     * A new empty folder for each test, so edits from one test never reach another.
     */
    @TempDir
    File plugins;

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    /** Starts the server; the edits, such as "SKELETON.Random", true, are written into config.yml first. */
    @SuppressWarnings("unchecked")
    void start(Object... edits) throws Exception {
        // Without edits no file is written, and the plug-in copies the default config on start.
        if (edits.length > 0) {
            Map<String, Object> config = new Yaml().load(getClass().getClassLoader().getResourceAsStream("config.yml"));
            // Edits come in path and value pairs, for example ("SKELETON.Minimum", 5); only
            // two-level paths are handled, keys[0] naming the section and keys[1] the key, and an
            // odd count throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < edits.length; i += 2) {
                String[] keys = ((String) edits[i]).split("\\.");
                ((Map<String, Object>) config.get(keys[0])).put(keys[1], edits[i + 1]);
            }
            // The data folder does not exist yet, and writeString does not create parent folders.
            new File(plugins, "KillCash").mkdirs();
            Files.writeString(new File(plugins, "KillCash/config.yml").toPath(), new Yaml().dump(config));
        }
        server = new Server(plugins, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
        // Drops the "Enabling KillCash" line.
        said();
    }

    /** The lines printed since the last call, without colour codes. */
    List<String> said() {
        List<String> lines = out.toString(StandardCharsets.UTF_8).replaceAll("\u00A7.", "").lines().toList();
        out.reset();
        return lines;
    }

    @Test
    void startWritesTheDefaultConfigAndHasNoCommand() throws Exception {
        start();
        try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            assertEquals(new String(defaults.readAllBytes(), StandardCharsets.UTF_8),
                    Files.readString(new File(plugins, "KillCash/config.yml").toPath()));
        }
        // This module's plugin.yml declares no killcash command, so dispatch finds nothing.
        server.run("killcash");
        assertEquals(List.of("Unknown command"), said());
        server.run("kill Steve Skeleton");
        assertEquals(5.0, server.getBalance("Steve"));
    }

    @Test
    void aKillPaysCashWithThePrefixedLine() throws Exception {
        start();
        server.run("kill Steve Skeleton");
        assertEquals(List.of("[Steve] [KillCash] You received $5.0 for killing a skeleton!"), said());
        server.run("kill Steve Player Alex");
        // The line for a player victim has the "[KillCash]" prefix but no closing "!".
        assertEquals(List.of("[Steve] [KillCash] You received $10.0 for killing Alex"), said());
        assertEquals(5.0 + 10.0, server.getBalance("Steve"));
    }

    @Test
    void aTypeThatIsNotEnabledPaysNothing() throws Exception {
        start("SKELETON.Enabled", false);
        server.run("kill Steve Skeleton");
        assertEquals(List.of(), said());
        assertEquals(0.0, server.getBalance("Steve"));
    }

    @Test
    void randomPaysAndPrintsTheSameTwoPlaceAmountBetweenMinimumAndMaximum() throws Exception {
        start("SKELETON.Random", true, "SKELETON.Minimum", 5, "SKELETON.Maximum", 10);
        // Fifty distinct killers each hold exactly one payout. Each payout must be between 5 and
        // 10 inclusive and have at most two decimal places, for example 7.34 * 100 = 734, which
        // rounds back to 7.34. The printed amount must equal the amount paid.
        for (int i = 0; i < 50; i++) {
            server.run("kill P" + i + " Skeleton");
            double amount = server.getBalance("P" + i);
            assertTrue(amount >= 5 && amount <= 10, "paid " + amount);
            assertEquals(Math.round(amount * 100) / 100.0, amount);
            assertEquals(List.of("[P" + i + "] [KillCash] You received $" + amount + " for killing a skeleton!"), said());
        }
    }

    @Test
    void withoutTheMessageFlagAKillStillPays() throws Exception {
        // Here the message flag belongs to each type's section, not to the top level.
        start("SKELETON.MessageWhenGivenCash", false);
        server.run("kill Steve Skeleton");
        assertEquals(List.of(), said());
        assertEquals(5.0, server.getBalance("Steve"));
    }

    @Test
    void subtypesArePaidFromTheirOwnSectionBeforeTheirParents() throws Exception {
        start();
        // This module prints "magma cube" with a space.
        Object[][] kills = {{"CaveSpider", 4.0, "cave spider"}, {"PigZombie", 6.0, "pig zombie"},
                {"MagmaCube", 4.0, "magma cube"}, {"MushroomCow", 2.0, "mushroom cow"}};
        for (Object[] kill : kills) {
            server.run("kill " + kill[0] + " " + kill[0]);
            assertEquals(kill[1], server.getBalance((String) kill[0]));
            assertEquals(List.of("[" + kill[0] + "] [KillCash] You received $" + kill[1] + " for killing a " + kill[2] + "!"), said());
        }
    }

    @Test
    void noKillerPaysNothing() throws Exception {
        start();
        // A death with no killer pays nothing and sends no message.
        server.run("kill - Zombie");
        assertEquals(List.of(), said());
    }
}
