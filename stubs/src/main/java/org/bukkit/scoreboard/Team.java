// Stand-in for Bukkit's scoreboard team, not served here.
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Team {
	public enum Option { COLLISION_RULE }

	/**
	 * Only NEVER here; Bukkit also has ALWAYS and two team-scoped statuses.
	 */
	public enum OptionStatus { NEVER }

	private final Map<Option, OptionStatus> options = new EnumMap<Option, OptionStatus>(Option.class);
	private final Set<String> entries = new LinkedHashSet<String>();

	public void setOption(Option option, OptionStatus status) {
		options.put(option, status);
	}

	public void addEntry(String entry) {
		entries.add(entry);
	}

	public boolean removeEntry(String entry) {
		return entries.remove(entry);
	}

	public boolean hasEntry(String entry) {
		return entries.contains(entry);
	}

	@Override
	public String toString() {
		return options + " " + entries;
	}
}
