/*
 * Declares the mod's creative tab in a deferred registry; init then registers it and appends the
 * three ghast milk items to it.
 */
package org.welnolor.milkghast.item;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTab {
    /**
     * Kept equal to Milkhast.MOD_ID so the tab id and title key share the items' namespace.
     */
    private static final String MOD_ID = "milkable_ghast";

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(MOD_ID, Registries.CREATIVE_MODE_TAB);

    /**
     * The icon supplier resolves GHAST_MILK only when the icon is needed, so the items must be
     * registered by then; the title key is itemGroup.milkable_ghast.
     */
    public static final RegistrySupplier<CreativeModeTab> MILKABLE_GHAST_TAB = TABS.register("milkable_ghast_tab", () ->
            CreativeTabRegistry.create(
                    Component.translatable("itemGroup." + MOD_ID),
                    // 使用我们的新物品作为图标
                    () -> new ItemStack(ModItems.GHAST_MILK.get())
            )
    );

    /**
     * Milkhast.init calls this after ModItems.init, because the appended suppliers point at those
     * item registrations.
     */
    public static void init() {
        // 首先注册标签页
        TABS.register();

        // 然后在标签页中添加物品
        CreativeTabRegistry.append(MILKABLE_GHAST_TAB,
                ModItems.GHAST_MILK,
                ModItems.GHAST_MILK_BOTTLE,
                ModItems.GHAST_MILK_BABY_BOTTLE
        );
    }
}
