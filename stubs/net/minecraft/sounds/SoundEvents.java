// Stand-in for Minecraft's sounds.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final Holder<SoundEvent> GENERIC_DRINK = new Holder<>(new SoundEvent());
    public static final SoundEvent COW_MILK = new SoundEvent();
}
