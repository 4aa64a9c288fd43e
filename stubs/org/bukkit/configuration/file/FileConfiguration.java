// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
    public String getString(String path) { return (String) this.get(path); }

    /**
     * A missing key throws here, where Bukkit gives 0.
     */
    public int getInt(String path) { return (Integer) this.get(path); }

    public boolean getBoolean(String path) { return (Boolean) this.get(path); }
}
