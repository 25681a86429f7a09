/*
 * Each test gets a fresh Server over a temporary plugins folder and loads the plug-in through the
 * test class loader, so the module's own plugin.yml, main class and config.yml are used. Tests
 * then type console lines with run and check printed lines and balances. Output collects in a
 * buffer that said() drains, so each assertion sees only the lines printed since the previous
 * drain. edit changes config.yml on disk, and the change counts only after a later "kc reload".
 */
package me.AldeTo.KillCash;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Drives the plug-in as the stand-in server loads it, from this module's plugin.yml and config.yml.
 */
class KillCashTest {

    /**
     * JUnit gives each test a new empty folder, so saveDefaultConfig always finds no config.yml
     * and copies the default.
     */
    @TempDir
    File plugins;

    /**
     * The PrintStream below flushes on each println, so said() sees a line as soon as it is
     * printed.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(plugins, new PrintStream(out, true, StandardCharsets.UTF_8));
        // The "Enabling KillCash" line that load prints is dropped by the said() call that
        // follows, so tests start with an empty buffer.
        server.load(getClass().getClassLoader());
        said();
    }

    /** The lines printed since the last call, without colour codes. */
    List<String> said() {
        List<String> lines = out.toString(StandardCharsets.UTF_8).replaceAll("\u00A7.", "").lines().toList();
        out.reset();
        return lines;
    }

    /** Sets one value, such as "COW.Enabled", in the data folder's config.yml. */
    @SuppressWarnings("unchecked")
    void edit(String path, Object value) throws Exception {
        Path file = new File(plugins, "KillCash/config.yml").toPath();
        Map<String, Object> section = new Yaml().load(Files.readString(file));
        Map<String, Object> config = section;
        // For "COW.Enabled" the loop steps once into the COW map and the put sets Enabled there;
        // an intermediate key that is missing gives null and a NullPointerException at the put.
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
        // The whole file is dumped from the root map, so every other value is written back
        // unchanged.
        Files.writeString(file, new Yaml().dump(config));
    }

    @Test
    void startWritesTheDefaultConfigAndHooksTheEconomy() throws Exception {
        // The written file must match the bundled resource as text, which holds because
        // saveDefaultConfig copies the stream rather than parsing it.
        try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            assertEquals(new String(defaults.readAllBytes(), StandardCharsets.UTF_8),
                    Files.readString(new File(plugins, "KillCash/config.yml").toPath()));
        }
        // A paid zombie kill shows that the economy was found and the listener registered.
        server.run("kill Steve Zombie");
        assertEquals(3.0, server.getBalance("Steve"));
    }

    @Test
    void helpWithNoArgumentOrWithTwo() throws Exception {
        List<String> help = List.of("----------------- KillCash Help -----------------",
                "/kc reload : Reload the KillCash config!",
                "----------------- KillCash Help -----------------");
        server.run("kc");
        assertEquals(help, said());
        server.run("killcash a b");
        assertEquals(help, said());
    }

    @Test
    void reloadReadsTheConfigAgain() throws Exception {
        server.run("kill Steve Zombie");
        // The file now says 7, but the next kill still pays 3 until reload reads it again, giving
        // 3 + 3 + 7.
        edit("ZOMBIE.Cash", 7);
        server.run("kill Steve Zombie");
        said();
        server.run("kc reload");
        assertEquals(List.of("[KillCash] You have reloaded the config!"), said());
        server.run("kill Steve Zombie");
        assertEquals(3.0 + 3.0 + 7.0, server.getBalance("Steve"));
    }

    @Test
    void reloadNeedsThePermissionAndUnknownWordsShowTheUsage() throws Exception {
        server.run("kill Steve Zombie");
        edit("ZOMBIE.Cash", 7);
        said();
        // A player sender has no permissions, so reload prints nothing and does not happen; the
        // next kill still pays 3.
        server.run("as Steve kc reload");
        assertEquals(List.of(), said());
        server.run("kc foo");
        // The executor returned false for the unknown word, so PluginCommand prints the usage
        // "/killcash".
        assertEquals(List.of("/killcash"), said());
        server.run("kill Steve Zombie");
        assertEquals(3.0 + 3.0, server.getBalance("Steve"));
    }

    @Test
    void aKillPaysTheKillerAndTellsThem() throws Exception {
        server.run("kill Steve Zombie");
        assertEquals(List.of("[Steve] You received $3.0 for killing a zombie!"), said());
        server.run("kill Steve Player Alex");
        assertEquals(List.of("[Steve] You received $10.0 for killing Alex!"), said());
        assertEquals(3.0 + 10.0, server.getBalance("Steve"));
        assertEquals(0.0, server.getBalance("Alex"));
    }

    @Test
    void subtypesArePaidTheirOwnCashBeforeTheirParents() throws Exception {
        // Each row gives the entity type, which is also used as the killer's name so every balance
        // starts at 0, then the cash expected and the name printed. Cows are turned off to show
        // that MushroomCow, which extends Cow, is still paid from its own section.
        Object[][] kills = {{"CaveSpider", 4.0, "cave spider"}, {"PigZombie", 6.0, "pig zombie"},
                {"MagmaCube", 4.0, "magmacube"}, {"MushroomCow", 2.0, "mushroom cow"}};
        edit("COW.Enabled", false);
        server.run("kc reload");
        said();
        for (Object[] kill : kills) {
            server.run("kill " + kill[0] + " " + kill[0]);
            assertEquals(kill[1], server.getBalance((String) kill[0]));
            assertEquals(List.of("[" + kill[0] + "] You received $" + kill[1] + " for killing a " + kill[2] + "!"), said());
        }
    }

    @Test
    void cowsPayOnlyWhenEnabledAndTellOnlyWithTheMessageFlag() throws Exception {
        // The message flag sits at the top level of the config in this module.
        edit("MessageWhenGivenCash", false);
        server.run("kc reload");
        said();
        server.run("kill Steve Cow");
        assertEquals(1.0, server.getBalance("Steve"));
        assertEquals(List.of(), said());
        edit("COW.Enabled", false);
        server.run("kc reload");
        server.run("kill Steve Cow");
        assertEquals(1.0, server.getBalance("Steve"));
    }

    @Test
    void noKillerOrATypeWithNoBranchPaysNothing() throws Exception {
        // "-" means no killer; Horse is a living entity that the tests expect to pay nothing.
        server.run("kill - Zombie");
        server.run("kill Steve Horse");
        assertEquals(List.of(), said());
        assertEquals(0.0, server.getBalance("Steve"));
    }
}
