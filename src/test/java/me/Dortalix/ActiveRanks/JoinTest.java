/*
 * Drives the plugin through mocks: a deep-stubbed server hands back mocked Vault services,
 * onEnable must register a Join listener, and a join by a "vip" player last seen 31 days ago with
 * a balance of 150 must withdraw 100 and dispatch an lp command re-adding that group.
 */
package me.Dortalix.ActiveRanks;

import static org.mockito.Mockito.*;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinTest {

	public void testAwayPlayerBuysRankBack() {
		// Deep stubs return the same mock for each repeated chain call, so the later verify on
		// getPluginManager() sees the mock that onEnable used.
		Server server = mock(Server.class, RETURNS_DEEP_STUBS);
		Economy eco = mock(Economy.class);
		Permission perms = mock(Permission.class);
		Player player = mock(Player.class);
		// Must come before onEnable, since the stub JavaPlugin.getServer reads Bukkit's static
		// server and would give null.
		Bukkit.setServer(server);
		when(server.getServicesManager().load(Economy.class)).thenReturn(eco);
		when(server.getServicesManager().load(Permission.class)).thenReturn(perms);
		when(perms.getPrimaryGroup(player)).thenReturn("vip");
		when(eco.getBalance(player)).thenReturn(150.0);
		when(player.getName()).thenReturn("Steve");
		// The L is needed: 31 * 86400000 = 2,678,400,000, past the int maximum of 2,147,483,647.
		when(player.getLastPlayed()).thenReturn(System.currentTimeMillis() - 31 * 86400000L);
		Main main = new Main();
		main.onEnable();
		verify(server.getPluginManager()).registerEvents(any(Join.class), eq(main));
		new Join(main).onPlayerJoin(new PlayerJoinEvent(player));
		verify(eco).withdrawPlayer(player, 100);
		verify(server).dispatchCommand(any(), eq("lp user Steve parent add vip"));
	}
}
