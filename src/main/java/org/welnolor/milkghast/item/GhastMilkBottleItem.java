/*
 * Drinkable bottle item. When drinking finishes, it strips the drinker's harmful effects before
 * the normal consume step applies the bottle's own effects. Used on any mob other than a Happy
 * Ghast, it instead gives that mob Regeneration on the server and, outside creative mode, swaps
 * the held stack for an empty glass bottle. The harmful effects are copied into a list with toList
 * before removal, so the active-effect collection is not changed while it is being streamed.
 */
package org.welnolor.milkghast.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class GhastMilkBottleItem extends Item {

    public GhastMilkBottleItem(Properties properties) {
        super(properties);
    }

    /**
     * Runs when the drink completes; super then performs the usual consume step on the stack it
     * returns.
     */
    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // 移除负面效果
        removeNegativeEffects(entity);

        // Harmful effects go first, so the bottle's own levitation stays.
        return super.finishUsingItem(stack, level, entity);
    }

    @Override
    public InteractionResult interactLivingEntity(
            ItemStack stack,
            Player player,
            LivingEntity entity,
            InteractionHand hand) {

        // PASS leaves Happy Ghasts untouched here, so nothing is applied or consumed by this
        // method for them.
        if (entity instanceof HappyGhast) {
            return InteractionResult.PASS;
        }

        // Changes happen only on the server; the client skips them but still returns SUCCESS
        // below. 200 ticks at 20 per second is 10 s, and amplifier 0 is level I.
        if (!entity.level().isClientSide()) {
            // 只给再生药水效果
            entity.addEffect(new MobEffectInstance(
                    MobEffects.REGENERATION, 200, 0));

            // 播放瓶子饮用音效
            entity.playSound(SoundEvents.GENERIC_DRINK.value(), 1.0F, 1.0F);

            // 消耗物品 - 返回空瓶子
            if (!player.getAbilities().instabuild) {
                // With stacksTo(1) the stack is empty after shrinking, so the hand slot is simply
                // replaced by one glass bottle.
                stack.shrink(1);
                player.setItemInHand(hand, new ItemStack(Items.GLASS_BOTTLE));
            }
        }

        return InteractionResult.SUCCESS;
    }


    /**
     * 移除所有负面药水效果
     */
    public static void removeNegativeEffects(LivingEntity entity) {
        // 移除所有负面效果
        if (!entity.level().isClientSide()) {
            // 移除负面效果
            entity.getActiveEffects().stream()
                    .filter(effect -> effect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL)
                    .toList()
                    .forEach(effect -> entity.removeEffect(effect.getEffect()));
        }
    }
}
