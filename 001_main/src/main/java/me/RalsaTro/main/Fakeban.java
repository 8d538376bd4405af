/*
 * Lets a permission-holding player kick an online player with a fake ban message and announce the
 * fake ban to everyone. The target is looked up by name and the reason takes '&' color codes.
 */
package me.RalsaTro.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fakeban implements CommandExecutor {
	public Fakeban(main main) {

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "You must be a player to execute this command!");
			return true;
		}

		if (!sender.hasPermission("fakeban.use")) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "You need the permission fakeban.use!");
			return true;
		}

		// Exactly two arguments are required, so the reason is always the single word args[1];
		// "/fakeban Steve &cgrief" gives the reason "&cgrief ".
		if (((args.length == 2) && (cmd.getName().equalsIgnoreCase("fakeban")) && (sender
				.hasPermission("fakeban.use")))) {

			String reason = "";

			for (int i = 1; i < args.length; ++i) {

				reason = reason + args[i] + " ";
			}
			// A target that is not online gives false, so Bukkit shows the usage text.
			if (Bukkit.getServer().getPlayer(args[0]) != null) {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				String Coloredmessage = ChatColor.translateAlternateColorCodes(
						'&', reason);
				// The player is only kicked, with a message worded as a ban.
				target.kickPlayer(ChatColor.DARK_RED + "You have been banned. Reason: " + ChatColor.GOLD + Coloredmessage + ChatColor.DARK_RED + "!");
				Bukkit.broadcastMessage(ChatColor.DARK_RED + "The Player " + target.getName() + " has been banned. Reason: " + Coloredmessage + "!");
				return true;

			} else {
				return false;
			}

		} else {
			return false;
		}

	}
}
