// Stand-in for Bukkit's FileConfiguration: config.yml's values.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	public final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	/**
	 * Dotted paths stay flat keys, unlike Bukkit.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}
}
