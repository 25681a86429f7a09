/*
 * Handles the killcash command. With no arguments, or with two or more, it prints a three-line
 * help block. With one argument it accepts only reload, which rereads the plugin's configuration
 * when the sender holds the KillCash.reload permission; any other single argument returns false.
 */
package me.AldeTo.KillCash;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    KillCash plugin;

    public Commands(KillCash plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The ampersand codes are turned into chat colour codes, so the prefix shows yellow text
        // between dark grey brackets.
        String prefix = ChatColor.translateAlternateColorCodes('&', "&8[&eKillCash&8] ");

        if (cmd.getName().equalsIgnoreCase("killcash")) {

            // The help block is sent here and again in the final else, so bare and over-long
            // invocations give identical output.
            if (args.length == 0) {

                sender.sendMessage(ChatColor.GRAY + "-----------------" + ChatColor.YELLOW + " KillCash Help "
                        + ChatColor.GRAY + "-----------------");
                sender.sendMessage(ChatColor.YELLOW + "/kc reload " + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "" + "Reload the KillCash config!");
                sender.sendMessage(ChatColor.GRAY + "-----------------" + ChatColor.YELLOW + " KillCash Help "
                        + ChatColor.GRAY + "-----------------");

            } else if (args.length == 1) {

                if (args[0].equalsIgnoreCase("reload")) {

                    // Without the permission nothing is reloaded and no message is sent, yet true
                    // is still returned, so no usage text appears either.
                    if (sender.hasPermission("KillCash.reload")) {
                        // The reload lets later death events read the new amounts, because the
                        // listener fetches its values from the configuration on every death.
                        plugin.reloadConfig();
                        sender.sendMessage(prefix + "" + ChatColor.GREEN + "You have reloaded the config!");
                    }

                } else {
                    // Returning false makes Bukkit show the usage text declared for the command.
                    return false;
                }

            } else {

                sender.sendMessage(ChatColor.GRAY + "-----------------" + ChatColor.YELLOW + " KillCash Help "
                        + ChatColor.GRAY + "-----------------");
                sender.sendMessage(ChatColor.YELLOW + "/kc reload " + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "" + "Reload the KillCash config!");
                sender.sendMessage(ChatColor.GRAY + "-----------------" + ChatColor.YELLOW + " KillCash Help "
                        + ChatColor.GRAY + "-----------------");
            }
        }

        return true;
    }
}
