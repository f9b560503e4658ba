// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	/**
	 * Reads plugin.yml, creates its main class with the data folder plugins/<name> under folder, and enables it.
	 */
	public StandInServer(File folder) throws Exception {
		ClassLoader loader = StandInServer.class.getClassLoader();
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		// Only name and usage are read; Bukkit also registers aliases and checks a command's
		// permission before running it.
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Object usage = entry.getValue().get("usage");
			commands.put(entry.getKey(), new PluginCommand(entry.getKey(), usage == null ? "/<command>" : usage.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	/**
	 * Runs a console line: "op NAME", "perm NAME node", "NAME /command args", or else a console command.
	 */
	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (words.length == 2 && words[0].equals("op")) {
			player(words[1]).setOp(true);
		} else if (words.length == 3 && words[0].equals("perm")) {
			player(words[1]).addPermission(words[2]);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(player(words[0]), line.trim().substring(words[0].length()));
		} else {
			dispatch(Bukkit.getConsoleSender(), line);
		}
	}

	/**
	 * Runs a command line, with or without its slash, as sender.
	 */
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command \"" + label + "\".");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/**
	 * Serves the working directory, reading console lines from standard input until "stop" or its end.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
			if (!line.trim().isEmpty()) {
				server.run(line);
			}
		}
		server.stop();
	}
}
