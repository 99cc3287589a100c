// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

public class Item {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.isClientSide() && properties.consumable != null) {
            properties.consumable.effects().forEach(effect -> effect.apply(entity));
            if (!(entity instanceof Player player && player.getAbilities().instabuild)) stack.shrink(1);
        }
        return stack;
    }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; }
    public static class Properties {
        Item usingConvertsTo;
        Consumable consumable;
        /**
         * Ignores the id, which Minecraft needs to construct the item.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
        /**
         * Ignores the size; Minecraft caps stacks at it.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties usingConvertsTo(Item item) { usingConvertsTo = item; return this; }
        public Properties food(FoodProperties food, Consumable consumable) { this.consumable = consumable; return this; }
    }
}
