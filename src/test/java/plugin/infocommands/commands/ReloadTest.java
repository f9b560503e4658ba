/*
 * Checks /infocommands reload. The setup enables the plug-in, records what operator Alex gets from
 * /website, then overwrites config.yml with new PluginReloaded and Website lines. The tests expect
 * an allowed reload to send the new PluginReloaded line and make /website use the new text. A
 * refused reload, or any other argument, must leave the old text in use. sent takes and clears a
 * player's messages, so each assertion sees only the output since the previous call.
 */
package plugin.infocommands.commands;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReloadTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StandInServer server;
	private Player alex;
	/**
	 * The pre-edit /website output; seeing it again proves that the edited file was not loaded.
	 */
	private List<String> oldWebsite;

	/**
	 * Enables the plug-in, records what the operator Alex gets from /website, then edits config.yml on disk.
	 */
	@Before
	public void enableAndEditConfig() throws Exception {
		server = new StandInServer(folder.getRoot());
		alex = server.player("Alex");
		server.run("op Alex");
		server.run("Alex /website");
		oldWebsite = sent(alex);
		// The file is written after onEnable has read it, so the plug-in holds the old values
		// until it reloads.
		Files.write(new File(folder.getRoot(), "plugins/InfoCommands/config.yml").toPath(),
				Arrays.asList("PluginReloaded: ['&aReloaded anew']", "Website: ['&bNew site']"));
	}

	private static List<String> sent(Player player) {
		// getMessages returns the live list, so it is copied before clearing; otherwise the
		// returned list would be empty.
		List<String> messages = new ArrayList<>(player.getMessages());
		player.getMessages().clear();
		return messages;
	}

	@Test
	public void operatorReloadsTheEditedConfig() {
		server.run("Alex /infocommands reload");
		assertEquals(Collections.singletonList("\u00A7aReloaded anew"), sent(alex));
		server.run("Alex /website");
		assertEquals(Collections.singletonList("\u00A7bNew site"), sent(alex));
	}

	@Test
	public void reloadNeedsThePermissionOrOperator() {
		server.run("Steve /infocommands reload");
		// Steve, created on first use with no permission, gets only the NoPermission lines, with
		// no usage line after them.
		assertEquals(CommandLinesTest.defaultLines("NoPermission"), sent(server.player("Steve")));
		server.run("Alex /website");
		assertEquals(oldWebsite, sent(alex));
		// Granting info.reload alone, without operator status, is enough to reload.
		server.run("perm Steve info.reload");
		server.run("Steve /infocommands reload");
		assertEquals(Collections.singletonList("\u00A7aReloaded anew"), sent(server.player("Steve")));
	}

	@Test
	public void otherArgumentsDoNothing() {
		server.run("Alex /infocommands");
		// "xreloadx" shows that the argument must equal reload exactly; neither call sends
		// anything, not even a usage line.
		server.run("Alex /infocommands xreloadx");
		assertEquals(Collections.emptyList(), sent(alex));
		server.run("Alex /website");
		assertEquals(oldWebsite, sent(alex));
	}
}
