/*
 * Stand-in for the Minecraft server that a plug-in runs in, with an in-memory economy registered as an
 * economy plug-in does through Vault. Started as "java -jar server.jar" in a folder whose plugins/ holds
 * plug-in jars, it loads each one and reads console lines from standard input until "stop":
 *   kill <player> <Type> [<victim name>]   an org.bukkit.entity.<Type> dies, killed by <player> ("-": nobody)
 *   balance <player>                       prints the player's balance
 *   as <player> <command> [args]           the player, who has no permissions, types the command
 *   any other line                         a command typed at the console, which has every permission
 * What is sent to a player prints as "[<player>] <message>".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Double> balances = new HashMap<>();
    private final File pluginsFolder;
    private final PrintStream out;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        servicesManager.register(Economy.class, (player, amount) -> {
            balances.merge(player, amount, Double::sum);
            return new EconomyResponse();
        });
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        File[] jars = server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.run(line);
            } catch (Exception e) {
                e.printStackTrace(server.out);
            }
        }
    }

    /** Loads the plug-in whose plugin.yml the loader holds: its commands, its main class, then onEnable. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((label, command) -> {
            PluginCommand pluginCommand = new PluginCommand(label);
            commands.put(label.toLowerCase(Locale.ROOT), pluginCommand);
            for (String alias : (List<String>) command.getOrDefault("aliases", List.of())) {
                commands.put(alias.toLowerCase(Locale.ROOT), pluginCommand);
            }
        });
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        out.println("Enabling " + name);
        plugin.onEnable();
    }

    /** Runs one console line. */
    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "" -> { }
            case "kill" -> kill(words);
            case "balance" -> out.println(words[1] + " has " + getBalance(words[1]));
            case "as" -> dispatch((CommandSender) entity(Player.class, words[1], null), Arrays.copyOfRange(words, 2, words.length));
            default -> dispatch(console, words);
        }
    }

    private void kill(String[] words) throws ReflectiveOperationException {
        Class<?> type;
        try {
            type = Class.forName("org.bukkit.entity." + words[2]);
        } catch (ClassNotFoundException e) {
            out.println("Unknown entity type " + words[2]);
            return;
        }
        Player killer = words[1].equals("-") ? null : (Player) entity(Player.class, words[1], null);
        LivingEntity victim = (LivingEntity) entity(type, words.length > 3 ? words[3] : words[2], killer);
        pluginManager.callEvent(new EntityDeathEvent(victim));
    }

    /** An entity of the given type; as a player, it has no permissions and what it is sent is printed. */
    private Object entity(Class<?> type, String name, Player killer) {
        return Proxy.newProxyInstance(Server.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> switch (method.getName()) {
            case "getKiller" -> killer;
            case "getName", "toString" -> name;
            case "hasPermission" -> false;
            case "sendMessage" -> {
                out.println("[" + name + "] " + args[0]);
                yield null;
            }
            default -> throw new UnsupportedOperationException(method.getName());
        });
    }

    private void dispatch(CommandSender sender, String[] words) {
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            out.println("Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public double getBalance(String player) {
        return balances.getOrDefault(player, 0.0);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }
}
