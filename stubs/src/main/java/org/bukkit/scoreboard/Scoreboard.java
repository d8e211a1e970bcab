// Stand-in for Bukkit's scoreboard, not served here.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		// Replaces a same-named team; Bukkit throws instead.
		Team team = new Team();
		teams.put(name, team);
		return team;
	}

	@Override
	public String toString() {
		return teams.toString();
	}
}
