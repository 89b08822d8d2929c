/*
 * Handles player joins: if the player's primary permission group is a configured rank and they
 * have been away at least that rank's daysInactive, its demote command runs from the console.
 * Depending on buyBackRank, autoDemote and the player's balance, it then either sends the demoted
 * message, or charges the rank's cost, runs the promote command and sends the promoted message.
 */
package me.Dortalix.ActiveRanks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	/**
	 * Static, so each new Join replaces the plugin used by every instance.
	 */
	static Main plugin;

	public Join(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();

		if (!plugin.getConfig().getConfigurationSection("ranks.").contains(plugin.perms.getPrimaryGroup(player))) {
			return;
		}

		String rankName = plugin.perms.getPrimaryGroup(player);
		// Days are whole days by integer division: 129,600,000 ms (1.5 days) gives 1.
		long lastPlayMillis = System.currentTimeMillis() - player.getLastPlayed();
		// milliseconds per day
		long days = lastPlayMillis / 86400000;

		// Reaching the limit counts as inactive: with daysInactive 30, exactly 30 days demotes.
		if (days < plugin.getConfig().getLong("ranks." + rankName + ".daysInactive")) {
			return;
		}

		// The demotion always runs first, so a buy back restores the rank through promoteCmd.
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), plugin.getConfig().getString("ranks." + rankName + ".demoteCmd").replace("%player%", player.getName()));

		final String daysText = Long.toString(days);

		if (!plugin.getConfig().getBoolean("buyBackRank")) {
			for (String p : plugin.getConfig().getStringList("demotedMSG")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', p).replace("%player%", player.getName()).replace("%rank%", rankName).replace("%days%", daysText));
			}
			return;
		}

		// With autoDemote on, reaching autoDemoteDays rules out buying back.
		if (plugin.getConfig().getBoolean("autoDemote")) {
			if (days >= plugin.getConfig().getLong("ranks." + rankName + ".autoDemoteDays")) {
				for (String p : plugin.getConfig().getStringList("demotedMSG")) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', p).replace("%player%", player.getName()).replace("%rank%", rankName).replace("%days%", daysText));
				}
				return;
			}
		}

		int buyBack = plugin.getConfig().getInt("ranks." + rankName + ".cost");

		// A balance equal to the cost is enough.
		if (plugin.eco.getBalance(player) < buyBack) {
			for (String p : plugin.getConfig().getStringList("demotedMSG")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', p).replace("%player%", player.getName()).replace("%rank%", rankName).replace("%days%", daysText));
			}
			return;
		}

		// The cost is withdrawn before the promote command runs.
		plugin.eco.withdrawPlayer(player, buyBack);
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), plugin.getConfig().getString("ranks." + rankName + ".promoteCmd").replace("%player%", player.getName()));

		for (String p : plugin.getConfig().getStringList("promotedMSG")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', p).replace("%player%", player.getName()).replace("%rank%", rankName).replace("%days%", daysText));
		}

	}
}
