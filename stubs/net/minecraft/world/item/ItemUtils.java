// Stand-in for Minecraft's ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    public static ItemStack createFilledResult(ItemStack held, Player player, ItemStack filled) {
        if (player.getAbilities().instabuild) {
            if (player.inventory.stream().noneMatch(stack -> stack.is(filled.getItem()))) player.inventory.add(filled);
            return held;
        }
        held.shrink(1);
        if (held.isEmpty()) return filled;
        // Never drops the item; Minecraft drops it when the inventory is full.
        player.inventory.add(filled);
        return held;
    }
}
