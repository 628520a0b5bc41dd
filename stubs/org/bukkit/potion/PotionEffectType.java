// Stand-in for Bukkit's PotionEffectType: potion damage values 1 to 5.
package org.bukkit.potion;

public enum PotionEffectType {
	REGENERATION, SPEED, FIRE_RESISTANCE, POISON, HEAL
}
