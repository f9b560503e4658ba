// Stand-in for the Bukkit server API: only what InfoCommands and StandInServer call.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
