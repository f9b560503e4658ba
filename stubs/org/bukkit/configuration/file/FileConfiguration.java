// Stand-in for the Bukkit server API: only what InfoCommands and JavaPlugin call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * The top-level keys of a YAML file, over the defaults bundled in the plug-in.
 */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.values = file.exists() ? read(new FileInputStream(file)) : new LinkedHashMap<String, Object>();
		this.defaults = read(defaults);
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		if (in == null) {
			return new LinkedHashMap<>();
		}
		try (InputStream input = in) {
			Map<String, Object> map = new Yaml().load(input);
			return map == null ? new LinkedHashMap<String, Object>() : map;
		}
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	/**
	 * The file's list under path, else the default's, else an empty list.
	 */
	public List<String> getStringList(String path) {
		Object list = values.get(path);
		if (!(list instanceof List)) {
			list = defaults.get(path);
		}
		List<String> strings = new ArrayList<>();
		if (list instanceof List) {
			for (Object item : (List<?>) list) {
				// Every item, even null or a map, becomes a string here; Bukkit keeps only strings
				// and primitive wrappers.
				strings.add(String.valueOf(item));
			}
		}
		return strings;
	}

	/**
	 * Writes the file, adding each default key that it lacks when copyDefaults is set.
	 */
	public void save() throws IOException {
		if (copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				values.putIfAbsent(entry.getKey(), entry.getValue());
			}
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}
}
