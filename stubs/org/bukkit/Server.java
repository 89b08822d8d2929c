// Stand-in for Bukkit's Server, its managers folded in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public interface Server {

	CommandSender getConsoleSender();

	boolean dispatchCommand(CommandSender sender, String commandLine);

	Server getServicesManager();

	Server getPluginManager();

	<T> T load(Class<T> service);

	/**
	 * Bukkit's PluginManager takes any Plugin here, not only a JavaPlugin.
	 */
	void registerEvents(Listener listener, JavaPlugin plugin);
}
