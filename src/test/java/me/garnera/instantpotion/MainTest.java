/*
 * Drives the plugin through the stub server's main with scripted console lines and checks the text
 * that the stub player and event print. run deletes plugins/config.yml first so that each call
 * starts from the bundled defaults, and it swaps System.out for a buffer, restoring it even when
 * main throws.
 */
package me.garnera.instantpotion;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static String run(String... lines) {
		new File("plugins/config.yml").delete();
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try {
			Bukkit.main(lines);
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	@Test
	public void drink() {
		assertEquals("effects: [SPEED]\nsound: DRINK\nhand: GLASS_BOTTLE\ncancelled: true\n", run("click 8194"));
	}

	@Test
	public void help() {
		assertTrue(run("/instantpotion", "op", "/instantpotion").contains("commands.\nInstantPotion Help:"));
	}

	@Test
	public void reload() {
		assertEquals("InstantPotion config.yml has been reloaded\n", run("op", "/instantpotion reload"));
	}

	@Test
	public void bottle() {
		assertTrue(run("op", "/instantpotion bottle", "/instantpotion reload", "click 8194").contains("hand: AIR"));
	}

	@Test
	public void perm() {
		assertTrue(run("op", "/instantpotion perm", "deop", "click 8194").endsWith("drink potions\n"));
	}

	@Test
	public void drinkRules() {
		// The Potion stub reads the 16384 bit of 16386 as splash, so no output is expected; 8197 &
		// 15 is 5, which gives the HEAL type.
		assertEquals("", run("click 16386"));
		assertTrue(run("click 8194", "click 8197").contains("effects: [HEAL]\n"));
	}
}
