/*
 * NeoForge entry point for mod id milkable_ghast: the loader constructs this class, and its
 * constructor runs the common setup.
 */
package org.welnolor.milkghast.neoforge;

import net.neoforged.fml.common.Mod;

import org.welnolor.milkghast.Milkhast;

@Mod("milkable_ghast")
public final class MilkhastNeoForge {
    public MilkhastNeoForge() {
        // Run our common setup.
        Milkhast.init();
    }
}
