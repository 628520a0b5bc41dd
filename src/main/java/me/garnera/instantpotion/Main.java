/*
 * Makes right-clicking with a drinkable potion apply its effects at once, and gives operators a
 * command to toggle two config flags. The plugin registers itself as its own listener, so
 * interaction events reach onPlayerInteract. Both handlers share the plugin config: "bottle"
 * decides what replaces the held potion, and "usePermissions" decides whether a permission check
 * gates the drink.
 */
package me.garnera.instantpotion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Passing this object as both listener and plugin is what routes PlayerInteractEvent into
        // onPlayerInteract.
        Bukkit.getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml only when no file exists yet, so edited settings survive
        // restarts.
        saveDefaultConfig();
    }

    /**
     * Always returns true, so Bukkit never prints the command's usage text, and an unrecognised
     * first argument gets no reply at all.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("instantpotion")) {
            // The operator check comes first, so non-operators never see the help list.
            if (!sender.isOp()) {
                sender.sendMessage(ChatColor.RED + "You must be server operator to use /" + cmd.getName() + " commands.");
                return true;
            }
            else if (args.length < 1) {
                sender.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "InstantPotion Help:");
                sender.sendMessage(ChatColor.YELLOW + "  /" + cmd.getName() + " reload" + ChatColor.DARK_GRAY + " - " + ChatColor.GRAY + "Reload the config.yml");
                sender.sendMessage(ChatColor.YELLOW + "  /" + cmd.getName() + " bottle" + ChatColor.DARK_GRAY + " - " + ChatColor.GRAY + "Toggle whether or not to give bottles to players");
                sender.sendMessage(ChatColor.YELLOW + "  /" + cmd.getName() + " perm" + ChatColor.DARK_GRAY + " - " + ChatColor.GRAY + "Toggle whether or not players need the permission 'instantpotion.instantdrink' to instantly drink potions");
                return true;
            }
            else if (args[0].equalsIgnoreCase("reload")) {
                reloadConfig();
                sender.sendMessage(ChatColor.GREEN + "InstantPotion config.yml has been reloaded");
            }
            else if (args[0].equalsIgnoreCase("bottle")) {
                // getBoolean yields false for a missing key, so the first toggle on a config
                // without "bottle" turns it on.
                if (getConfig().getBoolean("bottle")) {
                    getConfig().set("bottle", false);
                    sender.sendMessage(ChatColor.GOLD + "A bottle will NOT be given to players when they drink potions");
                }
                else {
                    getConfig().set("bottle", true);
                    sender.sendMessage(ChatColor.YELLOW + "A bottle will be given to players when they drink potions");
                }
                // Without saving, a later reload would bring back the file's old value.
                saveConfig();
            }
            else if (args[0].equalsIgnoreCase("perm")) {
                if (getConfig().getBoolean("usePermissions")) {
                    getConfig().set("usePermissions", false);
                    sender.sendMessage(ChatColor.GOLD + "Players will NOT need the permission 'instantpotion.instantdrink' to instantly drink potions");
                }
                else {
                    getConfig().set("usePermissions", true);
                    sender.sendMessage(ChatColor.YELLOW + "Players will need the permission 'instantpotion.instantdrink' to instantly drink potions");
                }
                saveConfig();
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
	@EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        // Only right clicks count, and left clicks and physical actions pass through untouched.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (e.getItem() != null && e.getItem().getType() == Material.POTION) {
                Potion p = Potion.fromItemStack(e.getItem());
                // Splash potions return before any change, so they are still thrown normally.
                if (p.isSplash()) {
                    return;
                }
                else {
                    // This braceless if guards only the permission check, so when the flag is
                    // false every player may drink instantly.
                    if (getConfig().getBoolean("usePermissions"))
				    if (!e.getPlayer().hasPermission("instantpotion.instantdrink")) {
					    return;
				    }
				    // Every active effect is removed first, so the potion's effects replace
				    // existing ones instead of stacking with them.
				    for (PotionEffect effect : e.getPlayer().getActivePotionEffects()) {
					    e.getPlayer().removePotionEffect(effect.getType());
				    }
				    e.getPlayer().addPotionEffects(p.getEffects());
				    e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.DRINK, 1, 1);
				    // The held item is replaced outright, either with an empty bottle or with
				    // nothing.
				    if (getConfig().getBoolean("bottle")) {
				        e.getPlayer().setItemInHand(new ItemStack(Material.GLASS_BOTTLE));
				    }
				    else {
					    e.getPlayer().setItemInHand(new ItemStack(Material.AIR));
                    }
				    // Cancelling stops the normal drinking use from also running after the effects
				    // were already applied.
				    e.setCancelled(true);   
                }
            }
        }
    }
}
