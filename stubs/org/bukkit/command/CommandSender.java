// Stand-in for the Bukkit server API: only what InfoCommands and StandInServer call.
package org.bukkit.command;

/**
 * Unlike Bukkit's, this interface has one method, so a lambda can be a sender.
 */
public interface CommandSender {
	void sendMessage(String message);
}
