// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

	private YamlConfiguration config;

	public abstract void onEnable();

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Only loads the bundled resource into memory, while Bukkit copies config.yml to the data
	 * folder and loads it lazily in getConfig.
	 */
	public void saveDefaultConfig() {
		config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
	}

	public YamlConfiguration getConfig() {
		return config;
	}
}
