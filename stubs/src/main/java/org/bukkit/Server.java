// Stand-in of the Bukkit API, written for this project's build and tests; not the real API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public interface Server {
	/** The online player of that name, or null. */
	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();

	PluginCommand getPluginCommand(String name);

	/** Sends the message to every online player and the console. */
	int broadcastMessage(String message);
}
