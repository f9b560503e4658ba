/*
 * Checks how enabling the plug-in writes plugins/InfoCommands/config.yml under a temporary folder.
 * Building a StandInServer creates the plug-in and calls onEnable. Each test then parses the file
 * on disk with SnakeYAML and compares it with the bundled /config.yml. One test starts with no
 * file; the other starts with a file holding only a changed Website list, which must survive while
 * the other default keys are added.
 */
package plugin.infocommands;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class InfoCommandsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Closes the stream through try-with-resources, so the file and resource streams are both
	 * released after parsing.
	 */
	private static Map<String, Object> read(InputStream in) throws Exception {
		try (InputStream input = in) {
			return new Yaml().load(input);
		}
	}

	@Test
	public void enableWritesEveryDefaultKey() throws Exception {
		new StandInServer(folder.getRoot());
		Map<String, Object> written = read(new FileInputStream(new File(folder.getRoot(), "plugins/InfoCommands/config.yml")));
		// Map equality ignores key order, so the default mapping and the written mapping only need
		// the same entries.
		assertEquals(read(getClass().getResourceAsStream("/config.yml")), written);
	}

	@Test
	public void enableKeepsAChangedKeyAndAddsMissingOnes() throws Exception {
		File config = new File(folder.getRoot(), "plugins/InfoCommands/config.yml");
		config.getParentFile().mkdirs();
		// The '&a' is written raw and read back as "&achanged", so saving copies the value
		// unchanged.
		Files.write(config.toPath(), Collections.singletonList("Website: ['&achanged']"));
		new StandInServer(folder.getRoot());
		Map<String, Object> defaults = read(getClass().getResourceAsStream("/config.yml"));
		Map<String, Object> written = read(new FileInputStream(config));
		assertEquals(Arrays.asList("&achanged"), written.get("Website"));
		// Equal key sets show that every missing default key was added and none beyond them; the
		// Store check shows that an added key takes its default value.
		assertEquals(defaults.keySet(), written.keySet());
		assertEquals(defaults.get("Store"), written.get("Store"));
	}
}
