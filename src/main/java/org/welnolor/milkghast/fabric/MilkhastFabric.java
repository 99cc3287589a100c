/*
 * Fabric main entry point; it hands all startup work to the shared Milkhast.init.
 */
package org.welnolor.milkghast.fabric;

import net.fabricmc.api.ModInitializer;

import org.welnolor.milkghast.Milkhast;

public final class MilkhastFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        Milkhast.init();
    }
}
