// Stand-in of the Bukkit API, written for this project's build and tests; not the real API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getDisplayName();

	/** Text starting with "/" runs as this player's command; other text goes to every online player. */
	void chat(String msg);

	/** Sends the player the message and takes them off the online players. */
	void kickPlayer(String message);
}
