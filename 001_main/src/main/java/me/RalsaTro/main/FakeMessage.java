/*
 * Gives permission-holding players commands that broadcast arbitrary text to the whole server as
 * if it were a server message. The caller's arguments are joined with spaces, '&' color codes are
 * translated, and the result goes to Bukkit.broadcastMessage. The "fm" and "fakemessage" command
 * names take two separate branches with the same effect.
 */
package me.RalsaTro.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeMessage implements CommandExecutor {
	/**
	 * The plugin argument is accepted but not stored, so the executor keeps no state.
	 */
	public FakeMessage(main main) {

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "You must be a player to execute this command!");
			return true;
		}

		if (!sender.hasPermission("fakemessage.use")) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "You need the permission fakemessage.use!");
			return true;
		}

		// An empty "fm" call does nothing here and falls through to the "fakemessage" branch,
		// whose name test fails, so it ends at the final return false.
		if (((args.length == 0) || (!(cmd.getName().equalsIgnoreCase("fm"))) || (!(sender
				.hasPermission("fakemessage.use"))))) {
		}

		else {
			if (((args.length != 0) && (cmd.getName().equalsIgnoreCase("fm")) && (sender
					.hasPermission("fakemessage.use")))) {

				String message = "";

				// Each argument gets a trailing space, so {"&aHi","all"} becomes "&aHi all " and
				// then a green "Hi all ".
				for (int i = 0; i < args.length; ++i) {

					message = message + args[i] + " ";
				}
				String Coloredmessage = ChatColor.translateAlternateColorCodes(
						'&', message);

				Bukkit.broadcastMessage(Coloredmessage);
				return true;
			}
		}

		if (((cmd.getName().equalsIgnoreCase("fakemessage"))) && (sender.hasPermission("fakemessage.use"))) {
			if (!sender.hasPermission("fakemessage.use")) {
				sender.sendMessage(ChatColor.DARK_RED
						+ "You need the permission fakemessage.use!");
				return true;
			}

			String message = "";

			if (args.length == 0) {
				// Returning false makes Bukkit show the command's usage text.
				return false;
			} else {
				for (int i = 0; i < args.length; ++i) {

					message = message + args[i] + " ";
				}
				String Coloredmessage = ChatColor.translateAlternateColorCodes(
						'&', message);

				Bukkit.broadcastMessage(Coloredmessage);
				return true;
			}

		} else {
			return false;
		}

	}
}
