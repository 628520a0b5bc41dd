// Stand-in for Bukkit's Potion: reads an item's damage value as Minecraft 1.8 does.
package org.bukkit.potion;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final int damage;

	private Potion(int damage) {
		this.damage = damage;
	}

	public static Potion fromItemStack(ItemStack item) {
		return new Potion(item.getDurability());
	}

	public boolean isSplash() {
		return (damage & 16384) != 0;
	}

	public Collection<PotionEffect> getEffects() {
		return Arrays.asList(new PotionEffect(PotionEffectType.values()[(damage & 15) - 1]));
	}
}
