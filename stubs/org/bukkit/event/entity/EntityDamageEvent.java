// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    /**
     * Only FALL exists here, whereas Bukkit lists many causes.
     */
    public enum DamageCause { FALL }
}
