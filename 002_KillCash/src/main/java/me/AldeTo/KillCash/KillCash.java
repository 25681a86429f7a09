package me.AldeTo.KillCash;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class. It holds the Vault economy that Events pays through, and hooks Events
 * into the server. This version has no command.
 */
public class KillCash extends JavaPlugin {

	public static Economy econ = null;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Vault hands out the economy of whichever economy plug-in is installed. Without one there
		// is nothing to pay through.
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			getLogger().severe("No economy found through Vault, disabling KillCash.");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		econ = rsp.getProvider();
		getServer().getPluginManager().registerEvents(new Events(this), this);
	}
}
