// Stand-in for Bukkit and the Minecraft server: plays standard input on the plugin.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import lombok.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    @Getter static final PluginManager pluginManager = new PluginManager();
    public static Player player;

    public static class PluginManager {
        final Map<JavaPlugin, List<Listener>> listeners = new HashMap<>();

        public void registerEvents(Listener listener, JavaPlugin plugin) { this.listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener); }

        public void enablePlugin(JavaPlugin plugin) { plugin.onEnable(); }

        public void disablePlugin(JavaPlugin plugin) {
            plugin.onDisable();
            this.listeners.remove(plugin);
        }

        // Calls the handlers of the event of this name; null when none takes it.
        public Event callEvent(String name) throws Exception {
            Event event = null;
            for (List<Listener> list : this.listeners.values()) for (Listener listener : list) for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].getSimpleName().equals(name)) continue;
                // Unlike Bukkit, whose callEvent takes an event the caller built, the event here
                // comes from its class's no-argument constructor and is shared by every matching
                // handler.
                if (event == null) event = (Event) method.getParameterTypes()[0].getDeclaredConstructor().newInstance();
                method.invoke(listener, event);
            }
            return event;
        }
    }

    public static void main(String[] permissions) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        pluginManager.enablePlugin(plugin);
        player = new Player(Arrays.asList(permissions));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            String label = words[0].replaceFirst("^/", "");
            if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
                // A label typed without its slash is sent from the console, whose replies go to
                // println; with the slash the player sends it.
                plugin.onCommand(label.equals(words[0]) ? System.out::println : player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
            } else if (label.equals("hold")) {
                player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
            } else {
                Event event = pluginManager.callEvent(label);
                if (event != null) System.out.println(event.isCancelled() ? "Cancelled" : "Drops " + event.getDrops());
            }
            System.out.println("Inventory " + Arrays.toString(player.getInventory().slots));
        }
        pluginManager.disablePlugin(plugin);
    }
}
