// Stand-in for Bukkit: the base of the events, each made for the server's one player.
package org.bukkit.event;

import java.util.*;
import lombok.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

@Getter @Setter
public class Event {
    final Player player = Bukkit.player;
    final List<ItemStack> drops = new ArrayList<>(Arrays.asList(this.player.getInventory().slots));
    final Item itemDrop = new Item();
    boolean cancelled;

    public Player getEntity() { return this.player; }

    /**
     * Every event reports a right-clicked block and a FALL cause here, whatever happened.
     */
    public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }

    public DamageCause getCause() { return DamageCause.FALL; }

    public ItemStack getCurrentItem() { return this.player.getInventory().getItemInHand(); }

    @Getter
    public class Item {
        final ItemStack itemStack = Event.this.getCurrentItem();

        public void remove() { System.out.println("Removed"); }
    }
}
