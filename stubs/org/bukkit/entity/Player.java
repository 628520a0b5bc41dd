// Stand-in for Bukkit's Player: prints what happens to it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	public boolean op;
	public ItemStack hand;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Answers op for any permission name, unlike Bukkit, which checks the named permission.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void addPotionEffects(Collection<PotionEffect> added) {
		for (PotionEffect effect : added) {
			effects.putIfAbsent(effect.getType(), effect);
		}
		System.out.println("effects: " + effects.keySet());
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound: " + sound);
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
		System.out.println("hand: " + item.getType());
	}
}
