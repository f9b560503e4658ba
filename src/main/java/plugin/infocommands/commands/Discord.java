/*
 * Sends the configured Discord lines to a player who runs the discord command and holds
 * info.discord. Console senders are refused, and players without the permission get the
 * NoPermission lines instead.
 */
package plugin.infocommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.infocommands.InfoCommands;
import plugin.infocommands.util.Util;

public class Discord implements CommandExecutor
{
	private InfoCommands plugin;

	public Discord(InfoCommands plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Util.colorize("&cYou must be a player"));
			// Returning false also makes Bukkit print the command's usage text after this message.
			return false;
		}
		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("Discord")) {
			if (!player.hasPermission("info.discord")) {
				for (String np : plugin.getConfig().getStringList("NoPermission")) {
					player.sendMessage(Util.colorize(np));
				}
				return false;
			}
			// A missing or empty Discord key sends nothing but still returns true.
			for (String d : plugin.getConfig().getStringList("Discord")) {
				player.sendMessage(Util.colorize(d));
			}
			return true;
		}
		return false;
	}
}
