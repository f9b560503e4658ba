/*
 * Sends commands through a StandInServer and compares what each sender receives with the lines in
 * the bundled config.yml. defaultLines converts every '&' to the section sign, so the comparison
 * holds only where each '&' is followed by a colour or format code that
 * translateAlternateColorCodes accepts.
 */
package plugin.infocommands.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class CommandLinesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static List<String> defaultLines(String key) {
		// A key absent from config.yml gives null here, and the loop below then throws
		// NullPointerException.
		Map<String, List<String>> defaults = new Yaml().load(CommandLinesTest.class.getResourceAsStream("/config.yml"));
		List<String> lines = new ArrayList<>();
		for (String line : defaults.get(key)) {
			lines.add(line.replace('&', '\u00A7'));
		}
		return lines;
	}

	@Test
	public void operatorGetsEachCommandsLinesAndNoUsage() throws Exception {
		StandInServer server = new StandInServer(folder.getRoot());
		Player alex = server.player("Alex");
		server.run("op Alex");
		for (String key : new String[] {"Website", "TeamSpeak3", "Store", "Discord", "Twitter", "Info"}) {
			// The message list is shared by every iteration, so it is cleared to leave only one
			// command's output for each check.
			alex.getMessages().clear();
			// Lowercasing gives the typed label; for example, "TeamSpeak3" becomes "/teamspeak3".
			server.run("Alex /" + key.toLowerCase());
			// An exact match also proves that no usage line followed, so the executor returned
			// true.
			assertEquals(key, defaultLines(key), alex.getMessages());
		}
	}

	@Test
	public void playerWithoutPermissionGetsNoPermissionLines() throws Exception {
		StandInServer server = new StandInServer(folder.getRoot());
		server.run("Steve /twitter");
		List<String> expected = defaultLines("NoPermission");
		// The trailing "/twitter" is the usage line that PluginCommand.execute sends when the
		// executor returns false, with "<command>" replaced by the label.
		expected.add("/twitter");
		assertEquals(expected, server.player("Steve").getMessages());
	}

	@Test
	public void consoleIsRefused() throws Exception {
		List<String> sent = new ArrayList<>();
		// sent::add collects the console's messages; the label is given without a slash, which
		// dispatch accepts.
		new StandInServer(folder.getRoot()).dispatch(sent::add, "store");
		assertEquals(Arrays.asList("\u00A7cYou must be a player", "/store"), sent);
	}
}
