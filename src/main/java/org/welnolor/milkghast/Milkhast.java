/*
 * Shared common setup: registers the mod items first, then the creative tab that lists them.
 */
package org.welnolor.milkghast;

import org.welnolor.milkghast.item.ModCreativeTab;
import org.welnolor.milkghast.item.ModItems;

public final class Milkhast {
    public static final String MOD_ID = "milkable_ghast";
    public static void init() {
        ModItems.init();
        ModCreativeTab.init();
    }
}
