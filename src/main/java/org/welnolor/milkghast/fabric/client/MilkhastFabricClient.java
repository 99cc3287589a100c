/*
 * Fabric client entry point; its client startup hook does nothing.
 */
package org.welnolor.milkghast.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class MilkhastFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
