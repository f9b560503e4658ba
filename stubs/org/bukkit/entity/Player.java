// Stand-in for the Bukkit server API: only what InfoCommands and StandInServer call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	/**
	 * Prints the message with the player's name in front and keeps it, for getMessages.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	/**
	 * An operator holds every permission, as no plug-in declares any.
	 */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}
}
