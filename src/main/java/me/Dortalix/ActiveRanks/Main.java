/*
 * On enable, saves the default config, fetches the Vault economy and permission services into
 * these package fields, then registers a Join listener built with this plugin.
 */
package me.Dortalix.ActiveRanks;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Economy eco;

	Permission perms;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		eco = getServer().getServicesManager().load(Economy.class);
		perms = getServer().getServicesManager().load(Permission.class);
		getServer().getPluginManager().registerEvents(new Join(this), this);
	}
}
