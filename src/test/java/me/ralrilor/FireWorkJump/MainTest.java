/*
 * Runs the plugin inside the stub server's main loop by feeding it console lines and a list of
 * granted permissions, then checks the printed transcript with regexes and split counts.
 */
package me.ralrilor.FireWorkJump;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    /**
     * Redirects standard input and output so Bukkit.main reads the given lines and everything it
     * prints is captured, then puts the old output back before returning the transcript.
     */
    static String play(String lines, String... permissions) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        Bukkit.main(permissions);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void command() throws Exception {
        String all = play("/fw\nfw toggle\n/fw toggle\n/fw toggle\n/fw reload\n/fw toggle\nPlayerInteractEvent\n", "FireWork.Reload", "FireWork.Togggle", "FireWork.Use");
        assertTrue(all.matches("(?s).*Reload\n.*thit command!\n.*\nInventory \\[Item[^\n]*\nInventory \\[null.*reloaded!.*"));
        // Two parts after the split means the BLAST2 sound name was printed exactly once in the
        // run.
        assertEquals(2, all.split("BLAST2").length);
        // With no permissions granted, three parts means two matches of Reload or permissions!
        // across the three commands.
        assertEquals(3, play("/fw\n/fw toggle\n/fw reload\n").split("Reload|permissions!").length);
    }

    @Test
    public void jump() throws Exception {
        String out = play("/fw toggle\nPlayerInteractEvent\nPlayerInteractEvent\nEntityDamageEvent\nEntityDamageEvent\nPlayerInteractEvent\nPlayerQuitEvent\nEntityDamageEvent\n", "FireWork.Togggle", "FireWork.Use");
        assertTrue(out.contains("(x=2, y=1, z=0)\nFIREWORK_BLAST2\n"));
        // Keeps only the Cancelled and Drops lines and cuts each to its first letter, so the
        // string lists, in order, which of the seven events were cancelled (C) or let through (D).
        assertEquals("CCCDCDD", out.replaceAll("(?m)^(?!Cancelled|Drops).*\n", "").replaceAll("(.).*\n", "$1"));
    }

    @Test
    public void fireworkStays() throws Exception {
        String out = play("/fw toggle\nPlayerDropItemEvent\nInventoryClickEvent\nPlayerDeathEvent\n", "FireWork.Togggle");
        assertTrue(out.matches("(?s).*Removed\n.*Cancelled\n.*Drops \\[null.*"));
    }
}
