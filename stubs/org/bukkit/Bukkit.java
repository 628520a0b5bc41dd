// Stand-in for Bukkit and its server; main is the start (see README).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static List<Listener> listeners;

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		listeners = new ArrayList<>();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		Player player = new Player();
		for (String line : args) {
			String[] words = line.split(" ");
			if (line.startsWith("/")) {
				String name = words[0].substring(1);
				plugin.onCommand(player, () -> name, name, Arrays.copyOfRange(words, 1, words.length));
			}
			else if (words[0].equals("click")) {
				player.hand = new ItemStack(Material.POTION);
				player.hand.damage = Short.parseShort(words[1]);
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Every annotated method is invoked with this event whatever its
							// parameter type, unlike Bukkit, which calls only handlers whose
							// parameter matches the event class.
							method.invoke(listener, event);
						}
					}
				}
			}
			else {
				player.op = line.equals("op");
			}
		}
	}
}
