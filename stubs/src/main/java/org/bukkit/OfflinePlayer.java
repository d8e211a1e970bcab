// Stand-in for Bukkit's offline player, not served here.
package org.bukkit;

public interface OfflinePlayer {
	String getName();

	boolean isOnline();
}
