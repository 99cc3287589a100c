// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public final List<ItemStack> inventory = new ArrayList<>();
    public Player(Level level) { super(level); }
    public Abilities getAbilities() { return abilities; }
    public InteractionResult interactOn(LivingEntity entity, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        // Only a happy ghast gets the first say; in Minecraft every entity's interaction runs
        // before the item's.
        InteractionResult result = entity instanceof HappyGhast ghast ? ghast.mobInteract(this, hand) : InteractionResult.PASS;
        return result != InteractionResult.PASS ? result : stack.getItem().interactLivingEntity(stack, this, entity, hand);
    }
    public static class Abilities {
        public boolean instabuild;
    }
}
