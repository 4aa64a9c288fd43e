// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

@RequiredArgsConstructor
public class Player implements CommandSender {
    final List<String> permissions;
    @Getter final Inventory inventory = new Inventory();

    public boolean hasPermission(String name) { return this.permissions.contains(name); }

    public void sendMessage(String message) { System.out.println(message); }

    public Location getLocation() { return new Location(); }

    public Location getEyeLocation() { return new Location(); }

    public void setVelocity(Vector velocity) { System.out.println(velocity); }

    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(sound); }

    public static class Inventory {
        public final ItemStack[] slots = new ItemStack[36];
        @Setter int heldItemSlot;

        public boolean contains(ItemStack item) { return Arrays.asList(this.slots).contains(item); }

        public void remove(ItemStack item) { Collections.replaceAll(Arrays.asList(this.slots), item, null); }

        public void setItem(int slot, ItemStack item) { this.slots[slot] = item; }

        public ItemStack getItemInHand() { return this.slots[this.heldItemSlot] == null ? new ItemStack(Material.AIR) : this.slots[this.heldItemSlot]; }
    }

    public static class Location {
        /**
         * The direction is fixed here, while Bukkit's follows where the location faces.
         */
        public Vector getDirection() { return new Vector(1, 0, 0); }
    }

    @AllArgsConstructor @ToString
    public static class Vector {
        int x, y, z;

        /**
         * Returns a new vector, where Bukkit's multiply changes this one in place.
         */
        public Vector multiply(int factor) { return new Vector(this.x * factor, this.y * factor, this.z * factor); }

        public Vector setY(int y) {
            this.y = y;
            return this;
        }
    }
}
