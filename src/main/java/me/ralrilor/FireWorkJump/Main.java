/*
 * Gives players a configurable firework item that, when right-clicked on a block, launches them
 * along their look direction, and blocks dropping it, clicking it in inventories, or leaving it
 * among death drops. The item is recognised by equality with a fresh stack from firework(), whose
 * name and lore are read from the config on each call. A launch adds the player to the jumping
 * list. Their next fall damage or a quit removes them, and NoFallDamage decides whether that fall
 * damage is cancelled.
 */
package me.ralrilor.FireWorkJump;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    private final Logger log = Logger.getLogger("Minecraft");
    public FileConfiguration config;
    // players that jumped with the firework and have not taken fall damage yet
    public final ArrayList<Player> jumping = new ArrayList<>();
    String Tag = ChatColor.RED + "[" + ChatColor.WHITE + "FireWorkJumper" + ChatColor.RED + "] ";
    /**
     * Read once when the plugin object is constructed, so the inventory-click check keeps this
     * Name value while firework() reads the config on every call.
     */
    String name = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Name"));

    @Override
    public void onEnable() {
        this.config = this.getConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml only when no config file exists yet.
        this.saveDefaultConfig();
        this.log.info("[FireWork-Jump] By ExampleDev is enabled. Have Fun!");
        super.onEnable();
    }

    @Override
    public void onDisable() {
        this.log.info("[FireWork-Jump] By ExampleDev is diabled. Thanks 4 using my plugin!!");
        super.onDisable();
    }

    /**
     * Builds a new stack each call. ItemStack.equals also compares material, amount and meta, so a
     * stack counts as the plugin's item only if its display name and lore match too.
     */
    public ItemStack firework() {
        ItemStack item = new ItemStack(Material.FIREWORK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Name")));
        meta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Lore"))));
        item.setItemMeta(meta);
        return item;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("fw")) {
            if (sender instanceof Player) {
                Player p = (Player)sender;
                if (args.length == 0) {
                    p.sendMessage(ChatColor.WHITE + "--==[" + ChatColor.RED + "FireWorkJumper" + ChatColor.WHITE + "]==--");
                    if (p.hasPermission("FireWork.Reload")) {
                        p.sendMessage(ChatColor.WHITE + "Use /fw Toggle");
                        p.sendMessage(ChatColor.WHITE + "Use /fw Reload");
                    } else {
                        p.sendMessage(ChatColor.WHITE + "Use /fw Toggle");
                    }
                } else if (args[0].equalsIgnoreCase("toggle")) {
                    if (p.hasPermission("FireWork.Togggle")) {
                        // contains() and remove() match slots holding an equal stack. remove()
                        // clears every such slot; otherwise one copy is placed at slot
                        // Inv_Item_Place.
                        if (p.getInventory().contains(this.firework())) {
                            p.getInventory().remove(this.firework());
                        } else {
                            p.getInventory().setItem(this.getConfig().getInt("Inv_Item_Place"), this.firework());
                        }
                    } else {
                        p.sendMessage(this.Tag + ChatColor.RED + "You dont have the permissions!");
                    }
                } else if (args[0].equalsIgnoreCase("reload")) {
                    if (p.hasPermission("FireWork.Reload")) {
                        // Disabling and re-enabling reruns onEnable and re-registers the
                        // listeners; reloadConfig then re-reads the file from disk.
                        Bukkit.getPluginManager().disablePlugin(this);
                        Bukkit.getPluginManager().enablePlugin(this);
                        this.reloadConfig();
                        p.sendMessage(this.Tag + ChatColor.GREEN + "The plugin in reloaded!");
                    } else {
                        p.sendMessage(this.Tag + ChatColor.RED + "You dont have the permissions!");
                    }
                }
            } else {
                sender.sendMessage("You cant do thit command!");
            }
        }
        return false;
    }

    @EventHandler
    public void onFwInteract(PlayerInteractEvent e) {
        // Only right-clicks on a block trigger a jump; clicks in the air fall through.
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getPlayer().getInventory().getItemInHand().equals(this.firework())) {
            if (e.getPlayer().hasPermission("FireWork.Use")) {
                Player p = e.getPlayer();
                if (!this.jumping.contains(p)) this.jumping.add(p);
                // Cancelling stops the item from being used as an ordinary rocket.
                e.setCancelled(true);
                // The look direction is scaled by Eye_Direction_multy, then its vertical part is
                // replaced by Y_Direction. For example, looking level along x with multiplier 2
                // and Y 1 gives (2, 1, 0).
                p.setVelocity(p.getEyeLocation().getDirection().multiply(this.getConfig().getInt("Eye_Direction_multy")).setY(this.getConfig().getInt("Y_Direction")));
                if (!this.getConfig().getBoolean("Sound_Enabled")) return;
                p.playSound(e.getPlayer().getLocation(), Sound.FIREWORK_BLAST2, 1.0f, 1.0f);
            } else {
                // Players without the permission still cannot use the item as a rocket.
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onFwDrop(PlayerDropItemEvent e) {
        if (e.getItemDrop().getItemStack().equals(this.firework())) {
            // The dropped entity is deleted and a fresh copy is written into the configured slot,
            // overwriting whatever is there.
            e.getItemDrop().remove();
            e.getPlayer().getInventory().setItem(this.getConfig().getInt("Inv_Item_Place"), this.firework());
        }
    }

    @EventHandler
    public void onFwInvClick(InventoryClickEvent e) {
        if (e.getCurrentItem() == null) {
            return;
        }
        // Matches on material and display name only, so lore is not checked here.
        if (e.getCurrentItem().getType() == Material.FIREWORK && this.name.equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onFwDeath(PlayerDeathEvent e) {
        if (e.getDrops().contains(this.firework())) {
            // List.remove(Object) removes only the first equal stack.
            e.getDrops().remove(this.firework());
        }
    }

    @EventHandler
    public void onFwFalldamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player) {
            Player p = (Player)e.getEntity();
            // Non-jumpers and non-fall damage return early, so a jumper keeps their entry until an
            // actual fall.
            if (!this.jumping.contains(p)) return;
            if (e.getCause() != EntityDamageEvent.DamageCause.FALL) return;
            if (!this.getConfig().getBoolean("NoFallDamage")) {
                this.jumping.remove(p);
            } else {
                e.setCancelled(true);
                this.jumping.remove(p);
            }
        }
    }

    @EventHandler
    public void onFwLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        // Quitting drops the entry so the list does not hold players who have left.
        if (this.jumping.contains(p)) {
            this.jumping.remove(p);
        }
    }
}
