package org.welnolor.milkghast.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drinkable bucket of ghast milk, used by GHAST_MILK.
 */
public class GhastMilkItem extends Item {

    public GhastMilkItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Like GhastMilkBottleItem: harmful effects go first.
        GhastMilkBottleItem.removeNegativeEffects(entity);

        return super.finishUsingItem(stack, level, entity);
    }
}
