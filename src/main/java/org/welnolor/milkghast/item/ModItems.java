/*
 * Declares the three drinkable ghast milk items in a deferred item registry; each supplier builds
 * its item only once ITEMS.register() runs from init. Every item stacks to one, gives zero
 * nutrition yet can always be eaten, takes 1.6 s to drink with the drink animation and sound, and
 * applies its listed effects on consume. The Happy Ghast mixin hands these items out when a ghast
 * is milked and takes them back when one is fed.
 */
package org.welnolor.milkghast.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class ModItems {
    private static final String MOD_ID = "milkable_ghast";

    /**
     * Entries below are only recorded here; nothing reaches the game registry until init calls
     * register().
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(MOD_ID, Registries.ITEM);

    /**
     * Bucket form, built as a GhastMilkItem. Durations are in ticks at 20 per second, so 600 gives
     * 30 s of Slow Falling and 100 gives 5 s of Regeneration, both at amplifier 0 (level I).
     * usingConvertsTo leaves an empty bucket after drinking, and setId repeats the registry path
     * so the item's key matches its entry.
     */
    public static final RegistrySupplier<Item> GHAST_MILK = ITEMS.register("ghast_milk", () ->
            new GhastMilkItem(new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID,"ghast_milk")))
                    .stacksTo(1)
                    .usingConvertsTo(Items.BUCKET)
                    .food(new FoodProperties(0, 0.0F, true), // 0饥饿值，0饱和度，永远可以食用
                            Consumable.builder()
                                    .consumeSeconds(1.6F) // 饮用时间1.6秒
                                    .animation(ItemUseAnimation.DRINK) // 饮用动画
                                    .sound(SoundEvents.GENERIC_DRINK)
                                    .hasConsumeParticles(true)
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            List.of(
                                                    // 缓降效果
                                                    new MobEffectInstance(MobEffects.SLOW_FALLING, 600, 0),
                                                    // 生命恢复
                                                    new MobEffectInstance(MobEffects.REGENERATION, 100, 0)
                                            )
                                    ))
                                    .build())
            ));
    /**
     * Bottle form milked from a grown ghast. Because GhastMilkBottleItem clears harmful effects
     * before these are applied, Levitation at 100 ticks (5 s) survives, and Fire Resistance lasts
     * 600 ticks (30 s). Drinking leaves a glass bottle.
     */
    public static final RegistrySupplier<Item> GHAST_MILK_BOTTLE = ITEMS.register("ghast_milk_bottle", () ->
            new GhastMilkBottleItem(new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM,
                            Identifier.fromNamespaceAndPath(MOD_ID, "ghast_milk_bottle")))
                    .stacksTo(1)
                    .usingConvertsTo(Items.GLASS_BOTTLE)
                    .food(new FoodProperties(0, 0.0F, true), // 0饥饿值，0饱和度，永远可以食用
                            Consumable.builder()
                                    .consumeSeconds(1.6F)
                                    .animation(ItemUseAnimation.DRINK)
                                    .sound(SoundEvents.GENERIC_DRINK)
                                    .hasConsumeParticles(true)
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            List.of(
                                                    // 漂浮5秒
                                                    new MobEffectInstance(MobEffects.LEVITATION, 100, 0),
                                                    // 火焰抗性
                                                    new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0)
                                            )
                                    ))
                                    .build())
            ));
    public static final RegistrySupplier<Item> GHAST_MILK_BABY_BOTTLE = ITEMS.register("ghast_milk_baby_bottle", () ->
            new GhastMilkBottleItem(new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM,
                            Identifier.fromNamespaceAndPath(MOD_ID, "ghast_milk_baby_bottle")))
                    .stacksTo(1)
                    .usingConvertsTo(Items.GLASS_BOTTLE)
                    .food(new FoodProperties(0, 0.0F, true), // 0饥饿值，0饱和度，永远可以食用
                            Consumable.builder()
                                    .consumeSeconds(1.6F)
                                    .animation(ItemUseAnimation.DRINK)
                                    .sound(SoundEvents.GENERIC_DRINK)
                                    .hasConsumeParticles(true)  // 启用消耗粒子效果
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            List.of(
                                                    new MobEffectInstance(MobEffects.JUMP_BOOST, 300, 1),   // 跳跃提升
                                                    new MobEffectInstance(MobEffects.SPEED, 400, 0)        // 速度提升
                                            )
                                    ))
                                    .build())
            ));

    /**
     * Registers all three suppliers; this must precede ModCreativeTab.init, whose icon and entries
     * resolve these items.
     */
    public static void init() {
        ITEMS.register();
    }
}
