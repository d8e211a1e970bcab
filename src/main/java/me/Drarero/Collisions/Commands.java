/*
 * Toggles a player's collisions and reports the result to that player and, when it is someone
 * else, to the sender. collisionChange fills the $SenderName and $PlayerName placeholders in every
 * template. For an online target it then walks the distinct scoreboards that online players use,
 * creating the team where it is missing. getAllScoreboards supplies that set.
 */
package me.Drarero.Collisions;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Commands {
	// Toggles the player's entry in the no-collision team on every online player's scoreboard
	public static boolean collisionChange(String senderName, String PlayerName, String notPushable, String Pushable, String otherNotPushable, String otherPushable, String otherNotOnline) {
		CommandSender sender = Bukkit.getServer().getPlayer(senderName);
		// The console is no player, so it gets its messages as the console.
		if (sender == null) {
			sender = Bukkit.getConsoleSender();
		}
		OfflinePlayer target = Bukkit.getServer().getOfflinePlayer(PlayerName);

		// Placeholders are filled before the online check, so the offline message also carries
		// both names.
		notPushable = notPushable.replace("$SenderName", sender.getName());
		notPushable = notPushable.replace("$PlayerName", target.getName());
		Pushable = Pushable.replace("$SenderName", sender.getName());
		Pushable = Pushable.replace("$PlayerName", target.getName());
		otherNotPushable = otherNotPushable.replace("$SenderName", sender.getName());
		otherNotPushable = otherNotPushable.replace("$PlayerName", target.getName());
		otherPushable = otherPushable.replace("$SenderName", sender.getName());
		otherPushable = otherPushable.replace("$PlayerName", target.getName());
		otherNotOnline = otherNotOnline.replace("$SenderName", sender.getName());
		otherNotOnline = otherNotOnline.replace("$PlayerName", target.getName());

		if (target.isOnline()) {
			Player onlinePlayer = (Player) target;

			// Each distinct scoreboard is toggled on its own, so with two boards the target gets
			// one message per board, and the outcome on one board does not depend on the other.
			for (Scoreboard scoreboard : getAllScoreboards()){
				Team team = scoreboard.getTeam("Pushable");
				// A board without the team gets one created with collisions set to never, and the
				// target becomes its first entry.
				if (team == null) {
					team = scoreboard.registerNewTeam("Pushable");
					team.setOption(Team.Option.COLLISION_RULE, Team.OptionStatus.NEVER);
					team.addEntry(onlinePlayer.getName());
					onlinePlayer.sendMessage(ChatColor.GREEN + notPushable);
					// This is a reference comparison, so a player who toggles themselves gets only
					// the first message.
					if (sender != onlinePlayer) {
						sender.sendMessage(ChatColor.GREEN + otherNotPushable);
					}
				}
				else if (team.hasEntry(onlinePlayer.getName())) {
					team.removeEntry(onlinePlayer.getName());
					onlinePlayer.sendMessage(ChatColor.GREEN + Pushable);
					if (sender != onlinePlayer) {
						sender.sendMessage(ChatColor.GREEN + otherPushable);
					}
				}
				else if (!team.hasEntry(onlinePlayer.getName())) {
					// Adding the target to the existing team turns their collisions off on this
					// board.
					team.addEntry(onlinePlayer.getName());
					onlinePlayer.sendMessage(ChatColor.GREEN + notPushable);
					if (sender != onlinePlayer) {
						sender.sendMessage(ChatColor.GREEN + otherNotPushable);
					}
				}
			}
		}
		else {
			// An offline target changes nothing, and only the sender is told.
			sender.sendMessage(ChatColor.RED + otherNotOnline);
		}
		// The result is always false, and the caller ignores it.
		return false;
	}
	private static Set<Scoreboard> getAllScoreboards() {
		// A HashSet merges players who share a board, so each board is visited once.
		Set<Scoreboard> scoreboards = new HashSet<Scoreboard>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			scoreboards.add(p.getScoreboard());
		}
		return scoreboards;
	}
}
