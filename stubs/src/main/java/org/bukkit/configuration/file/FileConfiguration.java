// Stand-in for Bukkit's file configuration, not served here; keys are flat.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;
	private boolean copyDefaults;

	// Holds its one option itself.
	public FileConfiguration options() {
		// Bukkit returns a separate options object; here the flag lives on the configuration.
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public String getString(String path) {
		Object value = values.containsKey(path) || defaults == null ? values.get(path) : defaults.values.get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<String, Object>();
		if (copyDefaults && defaults != null) {
			saved.putAll(defaults.values);
		}
		saved.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(saved).getBytes(StandardCharsets.UTF_8));
	}
}
