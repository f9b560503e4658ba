/*
 * Sends the configured TeamSpeak3 lines to a player who runs the teamspeak3 command and holds
 * info.teamspeak3. Console senders are refused, and players without the permission see the
 * NoPermission lines.
 */
package plugin.infocommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.infocommands.InfoCommands;
import plugin.infocommands.util.Util;

public class TeamSpeak3 implements CommandExecutor
{
	private InfoCommands plugin;

	public TeamSpeak3(InfoCommands plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Util.colorize("&cYou must be a player"));
			return false;
		}
		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("teamspeak3")) {
			if (!player.hasPermission("info.teamspeak3")) {
				for (String np : plugin.getConfig().getStringList("NoPermission")) {
					player.sendMessage(Util.colorize(np));
				}
				return false;
			}
			// Each list entry becomes one chat line; a missing key yields an empty list and no
			// output.
			for (String ts3 : plugin.getConfig().getStringList("TeamSpeak3")) {
				player.sendMessage(Util.colorize(ts3));
			}
			return true;
		}
		return false;
	}
}
