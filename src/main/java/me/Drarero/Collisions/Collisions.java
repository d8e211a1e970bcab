/*
 * Runs a server plugin whose push command lets a player toggle collisions for themselves or for
 * another player, with reply texts read from messages.yml in the plugin's data folder. getMessages
 * loads that configuration on first use, backed by the defaults bundled with the plugin. onEnable
 * writes it back so that missing keys appear in the file. onCommand picks a case from the argument
 * count and the sender's permissions, then passes the message templates to
 * Commands.collisionChange, which does the scoreboard work and sends the replies.
 */
package me.Drarero.Collisions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Collisions extends JavaPlugin {
	public void onDisable() {
	}

	/**
	 * Stays null until the first getMessages call, and reloadmessages replaces it each time it
	 * runs.
	 */
	private FileConfiguration messages = null;
	private File messagesFile = null;

	// Reloads messages.yml
	public void reloadmessages() {
		// The path is set once and reused, so every later reload rereads the same file.
		if (messagesFile == null) {
			messagesFile = new File(getDataFolder(), "messages.yml");
		}
		messages = YamlConfiguration.loadConfiguration(messagesFile);

		// Look for defaults
		InputStream defConfigStream = getResource("messages.yml");
		// Bundled defaults fill in any key that the file on disk lacks.
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			messages.setDefaults(defConfig);
		}
	}

	public FileConfiguration getMessages() {
		if (messages == null) {
			reloadmessages();
		}
		return messages;
	}

	public void saveMessages() {
		// Saving needs a loaded configuration, so a call before getMessages does nothing, and a
		// write failure is logged rather than thrown.
		if (messages != null && messagesFile != null) {
			try {
				messages.save(messagesFile);
			} catch (IOException ex) {
				Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Messages could not be written into " + messagesFile, ex);
			}
		} else {
			return;
		}
	}

    @Override
	public void onEnable() {
		// Copying defaults before saving writes each bundled key that is missing from messages.yml
		// into it, and creates the file on the first start.
		getMessages().options().copyDefaults(true);
		saveMessages();
		Logger.getLogger(JavaPlugin.class.getName()).log(Level.INFO, " enabled");
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Both command names run the same logic. The method always returns true, so the server
		// never prints usage text for this command.
		if (command.getName().equalsIgnoreCase("push")||command.getName().equalsIgnoreCase("schubsen")) {
			// With no argument the sender toggles themselves, which needs a player sender that
			// holds push.me.
			if (args.length < 1) {
					if (sender instanceof Player){
						if (sender.hasPermission("push.me")){
						Commands.collisionChange(sender.getName(),sender.getName(),getMessages().getString("notPushable"),getMessages().getString("Pushable"),getMessages().getString("otherNotPushable"),getMessages().getString("otherPushable"),getMessages().getString("otherNotOnline"));
						}else{
							// If Sender don´t has a Permission
							sender.sendMessage(ChatColor.RED+getMessages().getString("noPermission").replace("$SenderName", sender.getName()));
						}
					}else{
						// If Sender isn´t a player
						sender.sendMessage(getMessages().getString("instanceofPlayer"));
					}
			}
			else if (args.length == 1) {
					// With one argument the target may be any name, including the sender's own,
					// and only push.other is checked.
					if (sender.hasPermission("push.other")){
							Commands.collisionChange(sender.getName(),args[0],getMessages().getString("notPushable"),getMessages().getString("Pushable"),getMessages().getString("otherNotPushable"),getMessages().getString("otherPushable"),getMessages().getString("otherNotOnline"));
					}else{
						// Without push.other, a holder of push.me gets the message that others are
						// off limits, and everyone else gets the general denial.
						if (sender.hasPermission("push.me")) {
							sender.sendMessage(ChatColor.RED + getMessages().getString("otherNoPermission").replace("$SenderName", sender.getName()));
						}else{
							sender.sendMessage(ChatColor.RED+getMessages().getString("noPermission").replace("$SenderName", sender.getName()));
						}
					}
			}
			else {
				// Here there are two or more arguments, and the warning depends on the highest
				// permission held: for example, a push.me holder who passes two names gets
				// toManyArguments.
				if (args.length > 1 && sender.hasPermission("push.other")) {
					sender.sendMessage(ChatColor.RED+getMessages().getString("toManyArgumentsOther").replace("$SenderName", sender.getName()));
				} else {
					if (args.length > 1 && sender.hasPermission("push.me")){
						sender.sendMessage(ChatColor.RED+getMessages().getString("toManyArguments").replace("$SenderName", sender.getName()));
					}else {
						sender.sendMessage(ChatColor.RED + getMessages().getString("noPermission").replace("$SenderName", sender.getName()));
					}
				}
			}
		}
		return true;
		}
	}
