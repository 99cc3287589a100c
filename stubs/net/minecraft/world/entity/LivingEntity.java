// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;
    public LivingEntity(Level level) { this.level = level; }
    public Level level() { return level; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Overwrites any instance of the same effect; Minecraft keeps the stronger or longer one.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
    public void playSound(SoundEvent sound, float volume, float pitch) { }
    public float getHealth() { return health; }
    /**
     * Fixed cap of 20 and no floor; Minecraft clamps between 0 and the entity's max health.
     */
    public void setHealth(float health) { this.health = Math.min(health, 20); }
    public void heal(float amount) { setHealth(health + amount); }
    public void completeUsingItem() { setItemInHand(InteractionHand.MAIN_HAND, getItemInHand(InteractionHand.MAIN_HAND).finishUsingItem(level, this)); }
}
