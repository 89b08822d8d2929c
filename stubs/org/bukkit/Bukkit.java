// Stand-in for Bukkit's Bukkit: holds the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replaces any earlier server, whereas Bukkit throws when one is already set.
	 */
	public static void setServer(Server instance) {
		server = instance;
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
}
