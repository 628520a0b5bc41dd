// Stand-in for Bukkit's JavaPlugin: keeps config.yml in plugins/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final File file = new File("plugins/config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			config = new FileConfiguration(new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
			saveConfig();
		}
	}

	/**
	 * A missing config.yml throws UncheckedIOException here, unlike Bukkit, which logs and gives
	 * an empty config.
	 */
	public void reloadConfig() {
		try (InputStream in = new FileInputStream(file)) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(config.values).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
