// Stand-in for Bukkit's ChatColor: prints as nothing.
package org.bukkit;

public enum ChatColor {
	AQUA, BOLD, DARK_GRAY, GOLD, GRAY, GREEN, RED, YELLOW;

	@Override
	public String toString() {
		return "";
	}
}
