// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Registries {
    /**
     * The parent is null here; in Minecraft it is the root registry's key.
     */
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null, new Identifier("minecraft", "item"));
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(null, new Identifier("minecraft", "creative_mode_tab"));
}
