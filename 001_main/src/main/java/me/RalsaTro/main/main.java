/*
 * Serves as the plugin entry point: on enable it binds "fakemessage" and "fm" to FakeMessage and
 * "fakeban" to Fakeban. "fakechat" and "fc" have no executor, so Bukkit sends them to this class's
 * onCommand. That method makes one named online player, or every online player for "*", send a
 * chat line made of the remaining arguments.
 */
package me.RalsaTro.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public void onEnable() {
		System.out.println("Fakechat 1.2 by PluginDev has been activated!");
		getCommand("fakemessage").setExecutor(new FakeMessage(this));
		getCommand("fm").setExecutor(new FakeMessage(this));
		getCommand("fakeban").setExecutor(new Fakeban(this));
	}

	public void onDisable() {
		System.out.println("Fakechat 1.2 by PluginDev has been deactivated!");
	}

	/**
	 * Both "fakechat" and "fc" branches run the same steps, so a change to one must be made in the
	 * other.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Permission is checked before the player check, so a console sender with the permission
		// gets past this test and reaches the final return false.
		if (!sender.hasPermission("fakechat.use")) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "You need the permission fakechat.use!");
			return true;
		}
		if (sender instanceof Player) {
			Player player = (Player) sender;

			// The test uses the typed label, not the command name, so an alias other than
			// "fakechat" or "fc" matches neither branch and returns false.
			if (label.equalsIgnoreCase("fakechat")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED
							+ "/fakechat [Player/*(for everyone)] [Message]");
					return true;
				}

				else if (args.length == 1) {
					player.sendMessage(ChatColor.RED
							+ "Too much or not enough arguments!");
					return false;

				} else {
					String ChatMessage = "";

					// Arguments after the target are joined with a trailing space, so "/fc Steve
					// hello world" gives "hello world ".
					for (int i = 1; i < args.length; ++i) {

						ChatMessage = ChatMessage + args[i] + " ";
					}
					// Player.chat runs text that begins with '/' as a command, so such text is
					// refused here.
					if (ChatMessage.trim().startsWith("/")) {
						player.sendMessage(ChatColor.RED
								+ "The message must not start with '/'!");
						return true;
					}
					if (args[0].equals("*")) {
						// The "*" loop also covers the sender, who chats the line too.
						for (Player all : getServer().getOnlinePlayers()) {
							all.chat(ChatMessage);
						}
						player.sendMessage(ChatColor.GREEN
								+ "You made everyone to say something!");
						return true;
					}
					if (Bukkit.getServer().getPlayer(args[0]) != null) {
						Player target = Bukkit.getServer().getPlayer(args[0]);

						target.chat(ChatMessage);
						player.sendMessage(ChatColor.GREEN + "You made "
								+ target.getDisplayName() + ChatColor.GREEN
								+ " to say something!");
						return true;
					} else {
						// With no return here, control falls through to the "fc" test, fails it,
						// and ends at the final return false.
						player.sendMessage(ChatColor.RED + "Player not found!");
					}
				}
			}

			if (label.equalsIgnoreCase("fc")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED
							+ "/fc [Player/*(for everyone)] [Message]");
					return true;
				}

				else if (args.length == 1) {
					player.sendMessage(ChatColor.RED
							+ "Too much or not enough arguments!");
					return false;

				} else {
					String ChatMessage = "";

					for (int i = 1; i < args.length; ++i) {

						ChatMessage = ChatMessage + args[i] + " ";
					}
					if (ChatMessage.trim().startsWith("/")) {
						player.sendMessage(ChatColor.RED
								+ "The message must not start with '/'!");
						return true;
					}
					if (args[0].equals("*")) {
						for (Player all : getServer().getOnlinePlayers()) {
							all.chat(ChatMessage);
						}
						player.sendMessage(ChatColor.GREEN
								+ "You made everyone to say something!");
						return true;
					}
					if (Bukkit.getServer().getPlayer(args[0]) != null) {
						Player target = Bukkit.getServer().getPlayer(args[0]);

						target.chat(ChatMessage);
						player.sendMessage(ChatColor.GREEN + "You made "
								+ target.getDisplayName() + ChatColor.GREEN
								+ " to say something!");
						return true;
					} else {
						player.sendMessage(ChatColor.RED + "Player not found!");
						return false;
					}
				}
			}
		}
		return false;
	}
}
