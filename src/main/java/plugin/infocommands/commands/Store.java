/*
 * Sends the configured Store lines to a player who runs the store command and holds info.store.
 * Non-player senders are refused, and players lacking the permission get the NoPermission lines
 * instead.
 */
package plugin.infocommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.infocommands.InfoCommands;
import plugin.infocommands.util.Util;

public class Store implements CommandExecutor
{
	private InfoCommands plugin;

	public Store(InfoCommands plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Util.colorize("&cYou must be a player"));
			return false;
		}
		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("store")) {
			if (!player.hasPermission("info.store")) {
				for (String np : plugin.getConfig().getStringList("NoPermission")) {
					player.sendMessage(Util.colorize(np));
				}
				// Returning false here makes Bukkit add the command's usage text after the denial
				// lines.
				return false;
			}
			for (String s : plugin.getConfig().getStringList("Store")) {
				player.sendMessage(Util.colorize(s));
			}
			return true;
		}
		return false;
	}
}
