// Stand-in for Bukkit.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Data
public class ItemStack {
    /**
     * No amount is kept here, unlike Bukkit's ItemStack.
     */
    final Material type;
    ItemMeta itemMeta = new ItemMeta();
}
