// Stand-in for Minecraft's Consumable and its builder.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public record Consumable(List<ApplyStatusEffectsConsumeEffect> effects) {
    public static Consumable builder() { return new Consumable(new ArrayList<>()); }
    /**
     * Duration, animation, sound and particle settings are ignored here, though Minecraft keeps
     * them.
     */
    public Consumable consumeSeconds(float seconds) { return this; }
    public Consumable animation(ItemUseAnimation animation) { return this; }
    public Consumable sound(Holder<SoundEvent> sound) { return this; }
    public Consumable hasConsumeParticles(boolean particles) { return this; }
    public Consumable onConsume(ApplyStatusEffectsConsumeEffect effect) { effects.add(effect); return this; }
    public Consumable build() { return this; }
}
