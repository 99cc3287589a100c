// Stand-in for Architectury API's CreativeTabRegistry.
package dev.architectury.registry;

import java.util.ArrayList;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;

public class CreativeTabRegistry {
    public static CreativeModeTab create(Component title, Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon, new ArrayList<>()); }
    @SafeVarargs
    public static void append(Supplier<CreativeModeTab> tab, Supplier<? extends Item>... items) {
        // Items are added at once, so the tab must already be registered; Architectury adds them
        // only when the tab's contents are built.
        for (Supplier<? extends Item> item : items) tab.get().entries().add(item.get());
    }
}
