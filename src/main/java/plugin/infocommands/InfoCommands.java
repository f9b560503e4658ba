/*
 * Plugin entry point. On enable it logs a colored notice to the console, makes sure config.yml
 * exists with defaults, and binds seven chat commands to their executors. Each executor receives
 * this instance, so it reads its message lists from the shared config each time the command runs,
 * not once at startup.
 */
package plugin.infocommands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.infocommands.commands.Discord;
import plugin.infocommands.commands.Info;
import plugin.infocommands.commands.Reload;
import plugin.infocommands.commands.Store;
import plugin.infocommands.commands.TeamSpeak3;
import plugin.infocommands.commands.Twitter;
import plugin.infocommands.commands.Website;
import plugin.infocommands.util.Util;

public class InfoCommands extends JavaPlugin{


	/**
	 * Colors are translated once here; passing this already colored prefix through colorize again
	 * leaves it unchanged, because only '&' codes are rewritten.
	 */
	public String prefix = Util.colorize("&8[&6InfoCommands&8] ");

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(Util.colorize(prefix + "&eThe plugin has been enabled."));
		registerConfig();
		registerCommands();
		getConfig().options().copyDefaults(true); 
	    saveConfig();
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Util.colorize(prefix + "&eThe plugin has been disabled."));
	}

	/**
	 * Every name must be declared in plugin.yml, because getCommand returns null for an unknown
	 * name and setExecutor would then throw.
	 */
	private void registerCommands() {
		getCommand("website").setExecutor(new Website(this));
		getCommand("teamspeak3").setExecutor(new TeamSpeak3(this));
		getCommand("store").setExecutor(new Store(this));
		getCommand("discord").setExecutor(new Discord(this));
		getCommand("twitter").setExecutor(new Twitter(this));
		getCommand("info").setExecutor(new Info(this));
		getCommand("infocommands").setExecutor(new Reload(this));
	}
	
	/**
	 * Defaults are written only when config.yml is missing, so an existing file keeps the owner's
	 * values.
	 */
	public void registerConfig() {
		File config = new File(this.getDataFolder(), "config.yml");
		config.getPath();
		if (!config.exists()) {
			this.getConfig().options().copyDefaults(true);
			saveConfig();
		}
	}
}
