// Stand-in for Minecraft's vanilla items.
package net.minecraft.world.item;

public class Items {
    public static final Item BUCKET = new Item(new Item.Properties());
    public static final Item GLASS_BOTTLE = new Item(new Item.Properties());
}
