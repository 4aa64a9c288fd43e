// Stand-in for Bukkit.
package org.bukkit;

import lombok.*;

@RequiredArgsConstructor
public enum ChatColor {
    GREEN('a'), RED('c'), WHITE('f');

    final char code;

    public String toString() { return "\u00a7" + this.code; }

    /**
     * Only lowercase codes are translated here, unlike Bukkit, which also takes uppercase ones.
     */
    public static String translateAlternateColorCodes(char alternate, String text) { return text.replaceAll("\\Q" + alternate + "\\E(?=[0-9a-fk-or])", "\u00a7"); }
}
