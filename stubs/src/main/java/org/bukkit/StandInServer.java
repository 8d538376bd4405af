// Stand-in of the game server, written for this project's build and tests; not part of the Bukkit API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin of the plugin.yml on its classpath and runs its commands for the console and
 * the online players. Every message a sender gets is printed as "[Name] message".
 */
public class StandInServer implements Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new Sender("console", true);
	private final JavaPlugin plugin;

	/** Each name joins as an op, or with no permission when it starts with "-"; then the plugin is enabled. */
	@SuppressWarnings("unchecked")
	public StandInServer(String... names) throws Exception {
		Bukkit.server = this;
		for (String name : names) {
			boolean op = !name.startsWith("-");
			Player player = new OnlinePlayer(op ? name : name.substring(1), op);
			players.put(player.getName().toLowerCase(), player);
		}
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Map.Entry<String, Map<String, String>> command : ((Map<String, Map<String, String>>) yml.get("commands")).entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage"), plugin));
		}
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/** Runs "LABEL ARGS..." as the sender's command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Runs a line of input: "console COMMAND" from the console, "NAME TEXT" as that player's chat. */
	public void line(String line) {
		String[] words = line.split(" ", 2);
		String text = words.length > 1 ? words[1] : "";
		Player player = getPlayer(words[0]);
		if (words[0].equals("console")) {
			dispatchCommand(console, text.replaceFirst("^/", ""));
		} else if (player != null) {
			player.chat(text);
		} else {
			System.out.println(words[0] + " is not online.");
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Joins the players named as arguments, runs each line of standard input, and stops at its end. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
		server.stop();
	}

	/** An op holds every permission, another sender none; the console is an op. */
	private static class Sender implements CommandSender {
		private final String name;
		private final boolean op;

		Sender(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission) {
			return op;
		}

		public String getName() {
			return name;
		}
	}

	private class OnlinePlayer extends Sender implements Player {
		OnlinePlayer(String name, boolean op) {
			super(name, op);
		}

		public String getDisplayName() {
			return getName();
		}

		public void chat(String msg) {
			if (msg.startsWith("/")) {
				dispatchCommand(this, msg.substring(1));
				return;
			}
			for (Player player : players.values()) {
				player.sendMessage("<" + getDisplayName() + "> " + msg);
			}
		}

		public void kickPlayer(String message) {
			sendMessage(message);
			players.remove(getName().toLowerCase());
		}
	}
}
