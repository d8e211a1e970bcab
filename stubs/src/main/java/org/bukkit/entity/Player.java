// Stand-in for Bukkit's player, not served here.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender implements OfflinePlayer {
	public Player(String name, Set<String> permissions) {
		super(name, permissions);
	}

	public boolean isOnline() {
		return Bukkit.getServer().getPlayer(getName()) == this;
	}

	public Scoreboard getScoreboard() {
		// Always the shared board; in Bukkit each player's may differ.
		return Bukkit.getServer().scoreboard;
	}
}
