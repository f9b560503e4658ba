/*
 * Handles the infocommands command. Only a player whose first argument is reload (any case) and
 * who has info.reload or operator status gets the config re-read from disk, followed by the
 * PluginReloaded lines.
 */
package plugin.infocommands.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.infocommands.InfoCommands;
import plugin.infocommands.util.Util;

public class Reload implements CommandExecutor
{
	private InfoCommands plugin;

	public Reload(InfoCommands plugin) 
	{
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Util.colorize("&cYou must be a player"));
			return false;
		}
		Player player = (Player) sender;
		// No argument, or any other first argument, ends silently with true, so Bukkit prints no
		// usage text.
		if (args.length == 0) return true;
		if (!args[0].equalsIgnoreCase("reload")) return true;
		if (!player.hasPermission("info.reload") && !player.isOp()) {
			for (String np : plugin.getConfig().getStringList("NoPermission")) {
				player.sendMessage(Util.colorize(np));
			}
			return true;
		}
		// Reloading before reading PluginReloaded means the confirmation comes from the freshly
		// loaded file.
		plugin.reloadConfig();
		for (String pr : plugin.getConfig().getStringList("PluginReloaded")) {
			player.sendMessage(Util.colorize(pr));
		}
		return true;
	}

}
