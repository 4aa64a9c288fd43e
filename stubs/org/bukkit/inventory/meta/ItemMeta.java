// Stand-in for Bukkit.
package org.bukkit.inventory.meta;

import java.util.*;
import lombok.*;

/**
 * A plain class here, whereas Bukkit's ItemMeta is an interface.
 */
@Data
public class ItemMeta {
    String displayName;
    List<String> lore;
}
