// Stand-in of the Bukkit API, written for this project's build and tests; not the real API.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returning false sends the sender the command's usage. */
	boolean onCommand(CommandSender sender, Command command, String label,
			String[] args);
}
