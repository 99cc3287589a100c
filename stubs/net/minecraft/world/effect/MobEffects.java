// Stand-in for Minecraft's effects, with their categories in the game.
package net.minecraft.world.effect;

import static net.minecraft.world.effect.MobEffectCategory.*;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> SLOW_FALLING = of(BENEFICIAL), REGENERATION = of(BENEFICIAL), LEVITATION = of(HARMFUL),
            FIRE_RESISTANCE = of(BENEFICIAL), JUMP_BOOST = of(BENEFICIAL), SPEED = of(BENEFICIAL);
    private static Holder<MobEffect> of(MobEffectCategory category) { return new Holder<>(new MobEffect(category)); }
}
