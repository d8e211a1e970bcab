// Stand-in for a Minecraft server, not served here: loads one plug-in and takes typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public PrintStream out;
	public final Scoreboard scoreboard = new Scoreboard();
	final Map<String, Player> players = new LinkedHashMap<String, Player>();

	public Player getPlayer(String name) {
		// Exact, case-sensitive lookup, unlike Bukkit, whose getPlayer also accepts a name prefix
		// in any case.
		return players.get(name);
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return players.containsKey(name) ? players.get(name) : new Player(name, null);
	}

	// Arguments: the plug-in's jar or classes, and the plugins folder.
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		server.out = new PrintStream(System.out, true, "UTF-8");
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(args.length > 1 ? args[1] : "plugins", (String) description.get("name"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		// Runs until input ends or a line reads stop; join, quit and teams are handled here, and a
		// leading Name: sends the rest as that player.
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			CommandSender sender = Bukkit.getConsoleSender();
			try {
				if (words[0].equals("join")) {
					server.players.put(words[1], new Player(words[1], new HashSet<String>(Arrays.asList(words).subList(2, words.length))));
				} else if (words[0].equals("quit")) {
					server.players.remove(words[1]);
				} else if (words[0].equals("teams")) {
					server.out.println(server.scoreboard);
				} else {
					if (words[0].endsWith(":")) {
						sender = server.getPlayer(words[0].replace(":", ""));
						words = Arrays.copyOfRange(words, 1, words.length);
					}
					if (sender == null) {
						server.out.println(line + ": not online");
					} else if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
						plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
					} else {
						sender.sendMessage("Unknown command: " + words[0]);
					}
				}
			} catch (Exception e) {
				e.printStackTrace(server.out);
			}
		}
		plugin.onDisable();
	}
}
