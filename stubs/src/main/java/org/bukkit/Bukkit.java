// Stand-in for Bukkit's entry point, not served here.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static CommandSender getConsoleSender() {
		// A new console sender each call, unlike Bukkit, which returns the server's single console
		// sender.
		return new CommandSender("CONSOLE", null);
	}
}
