// Stand-in for Minecraft's HappyGhast.
package net.minecraft.world.entity.animal.happyghast;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HappyGhast extends LivingEntity {
    private int age;
    public HappyGhast(Level level) { super(level); }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public boolean isBaby() { return age < 0; }
    public void ageUp(int seconds) { age = Math.min(0, age + seconds * 20); }
    /**
     * Always PASS; Minecraft's happy ghast can react here, for example to be ridden.
     */
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
