// Stand-in for the Bukkit server API: only what InfoCommands and StandInServer call.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	private static final CommandSender console = System.out::println;

	public static CommandSender getConsoleSender() {
		return console;
	}
}
