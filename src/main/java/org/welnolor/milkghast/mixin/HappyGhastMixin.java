/*
 * Injects at the start of HappyGhast.mobInteract to add milking and feeding. The held item and the
 * ghast's age select a branch: an empty bucket or bottle on an adult yields ghast milk, a bottle
 * on a baby yields baby milk, baby milk heals an adult, and either adult milk speeds a baby's
 * growth. Each branch pairs a distinct item with an age test, so at most one matches. Setting the
 * return value cancels the vanilla interaction, while other items fall through to it unchanged.
 */
package org.welnolor.milkghast.mixin;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;

import org.welnolor.milkghast.item.ModItems;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HappyGhast.class)
public abstract class HappyGhastMixin {
    
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void milkghast$onMobInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // Casting through Object lets the mixin call the target entity's own methods.
        HappyGhast self = (HappyGhast)(Object)this;
        ItemStack itemStack = player.getItemInHand(hand);
        // Adults only; a baby with a bucket falls through to vanilla handling.
        if (itemStack.is(Items.BUCKET) && !self.isBaby()) {
            player.playSound(SoundEvents.COW_MILK, 1F, 1F);
            // createFilledResult decides what stays in the hand, as with vanilla cow milking.
            ItemStack ghastMilk = ItemUtils.createFilledResult(itemStack, player, new ItemStack(ModItems.GHAST_MILK.get()));
            player.setItemInHand(hand, ghastMilk);
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
        if (itemStack.is(Items.GLASS_BOTTLE) && !self.isBaby()) {
            player.playSound(SoundEvents.COW_MILK, 1F, 1F);
            ItemStack ghastMilkBottle = ItemUtils.createFilledResult(itemStack, player, new ItemStack(ModItems.GHAST_MILK_BOTTLE.get()));
            player.setItemInHand(hand, ghastMilkBottle);
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
        // Babies fill only bottles, giving the baby milk variant.
        if (itemStack.is(Items.GLASS_BOTTLE) && self.isBaby()) {
            player.playSound(SoundEvents.COW_MILK, 1F, 1F);
            ItemStack babyMilkBottle = ItemUtils.createFilledResult(itemStack, player, new ItemStack(ModItems.GHAST_MILK_BABY_BOTTLE.get()));
            player.setItemInHand(hand, babyMilkBottle);
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
        if (itemStack.is(ModItems.GHAST_MILK_BABY_BOTTLE.get()) && !self.isBaby()) {
            // 恢复生命值
            if (!self.level().isClientSide()) {
                // Heals 4 health, which is two hearts, and only on the server.
                self.heal(4.0F); // 恢复4点生命值
                
                // 播放喝东西的音效
                self.playSound(SoundEvents.GENERIC_DRINK.value(), 1.0F, 1.0F);
                
                // 返回空玻璃瓶
                if (!player.getAbilities().instabuild) {
                    itemStack.shrink(1);
                    player.setItemInHand(hand, new ItemStack(Items.GLASS_BOTTLE));
                }
            }
            // Returned on both sides so the client also skips the vanilla interaction.
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
        if (itemStack.is(ModItems.GHAST_MILK.get()) && self.isBaby()) {
            // 加速成长
            if (!self.level().isClientSide()) {
                self.playSound(SoundEvents.GENERIC_DRINK.value(), 1.0F, 1.0F);
                // getAge is negative while young. For example, age -24000 gives 24000/20 = 1200,
                // then ×0.1 = 120 s, and ageUp takes seconds. Fewer than 200 ticks left rounds to
                // 0, so nothing is added.
                int growthSeconds = (int) (-self.getAge()/20 * 0.1f);      // 剩余成长时间的10%（秒）
                if (growthSeconds > 0) {
                    self.ageUp(growthSeconds);
                }

                // 消耗物品（如果不是创造模式）
                if (!player.getAbilities().instabuild) {
                    itemStack.shrink(1);
                    // 给予一个空桶
                    player.setItemInHand(hand, new ItemStack(Items.BUCKET));
                }
            }
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
        if (itemStack.is(ModItems.GHAST_MILK_BOTTLE.get()) && self.isBaby()) {
            // 加速成长
            if (!self.level().isClientSide()) {
                self.playSound(SoundEvents.GENERIC_DRINK.value(), 1.0F, 1.0F);
                // Same growth step as the bucket milk; only the returned container differs.
                int growthSeconds = (int) (-self.getAge()/20 * 0.1f);      // 剩余成长时间的10%（秒）
                if (growthSeconds > 0) {
                    self.ageUp(growthSeconds);
                }

                // 消耗物品（如果不是创造模式）
                if (!player.getAbilities().instabuild) {
                    // The stack holds one item, so the hand is simply replaced with a glass
                    // bottle.
                    itemStack.shrink(1);
                    // 给予一个空瓶
                    player.setItemInHand(hand, new ItemStack(Items.GLASS_BOTTLE));
                }
            }
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }
}
