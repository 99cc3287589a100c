/*
 * Shares the start helper and the expected registry report with the Fabric test, and checks that a
 * NeoForge dedicated server constructs only the mod class meant for that side.
 */
package org.welnolor.milkghast;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import loader.StandInLoader;
import org.junit.jupiter.api.Test;

/** Starts the mod as NeoForge does on a dedicated server. */
class NeoForgeServerTest {
    /**
     * Items in registration order with their English names, then the tab; the trailing backslash
     * joins the tab's two lines into one.
     */
    static final String REGISTERED = """
            item milkable_ghast:ghast_milk "Ghast Milk"
            item milkable_ghast:ghast_milk_bottle "Ghast Milk Bottle"
            item milkable_ghast:ghast_milk_baby_bottle "Baby Ghast Milk Bottle"
            tab milkable_ghast:milkable_ghast_tab "Milkable Ghast" icon milkable_ghast:ghast_milk entries \
            [milkable_ghast:ghast_milk, milkable_ghast:ghast_milk_bottle, milkable_ghast:ghast_milk_baby_bottle]
            """;

    /** Runs the loader's start as the README's command does and gives what it printed. */
    static String start(String loader, String side) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The buffer collects the printed report; finally restores the console even if main
        // throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            StandInLoader.main(new String[] {loader, side});
        } finally {
            System.setOut(console);
        }
        return buffer.toString();
    }

    @Test
    void constructsOnlyTheCommonModClassAndRegistersTheItems() throws Exception {
        assertEquals("started org.welnolor.milkghast.neoforge.MilkhastNeoForge\n" + REGISTERED, start("neoforge", "server"));
    }
}
