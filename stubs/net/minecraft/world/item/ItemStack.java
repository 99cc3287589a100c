// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        ItemStack result = item.finishUsingItem(this, level, entity);
        Item remainder = item.properties.usingConvertsTo;
        // A stack that is not used up gets no remainder here; in survival Minecraft puts the
        // remainder in the player's inventory.
        return result.isEmpty() && remainder != null ? new ItemStack(remainder) : result;
    }
}
