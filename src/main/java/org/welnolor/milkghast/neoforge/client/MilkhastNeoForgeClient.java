/*
 * Client-only NeoForge entry point for the same mod id; its empty constructor adds no
 * client-specific setup.
 */
package org.welnolor.milkghast.neoforge.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "milkable_ghast", dist = Dist.CLIENT)
public final class MilkhastNeoForgeClient {

    public MilkhastNeoForgeClient() {
    }

}
