/*
 * Starts the mod once through the Fabric client path, keeping the printed start-up report, then
 * fetches the three mod items; the lookups come after the start because the entrypoints it runs
 * are what fill the item registry. Each test builds fresh players and happy ghasts on a shared
 * server-side or client-side level. It drives them through use, which makes a held stack interact
 * with a target, or drink, which finishes using a held stack. Both helpers assert what the hand
 * holds afterwards, and the test then checks the ghast's age or health, or the effects.
 */
package org.welnolor.milkghast;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.welnolor.milkghast.item.ModItems.*;

import java.util.List;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

/** Starts the mod as Fabric does on the client, then plays it on the server side with a survival player unless said. */
class FabricClientTest {
    /**
     * Interactions on SERVER take effect; on CLIENT the tests expect the item to still answer
     * SUCCESS while neither the target nor the held stack changes.
     */
    static final Level SERVER = new Level(false), CLIENT = new Level(true);
    /**
     * Everything printed while the loader started, compared once against the expected report.
     */
    static String started;
    static Item milk, bottle, babyBottle;

    @BeforeAll
    static void start() throws Exception {
        started = NeoForgeServerTest.start("fabric", "client");
        milk = GHAST_MILK.get();
        bottle = GHAST_MILK_BOTTLE.get();
        babyBottle = GHAST_MILK_BABY_BOTTLE.get();
    }

    /** A player uses count of the item on the target, which answers as expected, and is left holding the other item. */
    static Player use(boolean creative, Item item, int count, LivingEntity target, InteractionResult expected, Item left) {
        Player player = new Player(SERVER);
        // instabuild is the creative flag; the tests expect creative players to keep their stack.
        player.getAbilities().instabuild = creative;
        player.setItemInHand(MAIN_HAND, new ItemStack(item, count));
        // interactOn gives a happy ghast's own mobInteract the first chance and falls back to the
        // held item's interactLivingEntity only when that passes, so PASS means neither handled
        // it.
        assertEquals(expected, player.interactOn(target, MAIN_HAND));
        // is() is false for an empty stack, so a used-up stack fails here unless it turned into
        // the expected item.
        assertTrue(player.getItemInHand(MAIN_HAND).is(left));
        return player;
    }

    /** A player with the effects it had drinks the item and is left holding the other item; gives its effects. */
    static List<MobEffectInstance> drink(Item item, Item left, MobEffectInstance... had) {
        Player player = new Player(SERVER);
        player.setItemInHand(MAIN_HAND, new ItemStack(item));
        // Effects given before drinking let a test see which ones the drink removes.
        List.of(had).forEach(player::addEffect);
        // The hand then holds whatever finishing the use returned, such as the emptied container.
        player.completeUsingItem();
        assertTrue(player.getItemInHand(MAIN_HAND).is(left));
        // Copied so the result stops tracking the player; tests compare it as an ordered list, so
        // the effects must come out in the expected order.
        return List.copyOf(player.getActiveEffects());
    }

    /**
     * Age is in ticks: a negative age makes a baby and 0 an adult; -6000 is a baby five minutes
     * from growing up.
     */
    static HappyGhast ghast(Level level, int age) {
        HappyGhast ghast = new HappyGhast(level);
        ghast.setAge(age);
        return ghast;
    }

    @Test
    void startsBothEntrypointsAndRegistersTheItemsAndTab() {
        // The main entrypoint must print before the client one, and the registry report must match
        // the NeoForge start exactly.
        assertEquals("""
                started org.welnolor.milkghast.fabric.MilkhastFabric
                started org.welnolor.milkghast.fabric.client.MilkhastFabricClient
                """ + NeoForgeServerTest.REGISTERED, started);
    }

    @Test
    void milkingAnAdultFillsBucketsAndBottles() {
        use(false, BUCKET, 1, ghast(SERVER, 0), SUCCESS, milk);
        use(false, GLASS_BOTTLE, 1, ghast(SERVER, 0), SUCCESS, bottle);
        // With three glass bottles only one is filled: two stay in hand and the filled bottle goes
        // to the first inventory slot.
        Player player = use(false, GLASS_BOTTLE, 3, ghast(SERVER, 0), SUCCESS, GLASS_BOTTLE);
        assertEquals(2, player.getItemInHand(MAIN_HAND).getCount());
        assertTrue(player.inventory.get(0).is(bottle));
        // A creative player keeps the bucket and still gets a milk bucket in the inventory.
        assertTrue(use(true, BUCKET, 1, ghast(SERVER, 0), SUCCESS, BUCKET).inventory.get(0).is(milk));
    }

    @Test
    void milkingABabyFillsBottlesAndLeavesBucketsToTheGame() {
        use(false, GLASS_BOTTLE, 1, ghast(SERVER, -6000), SUCCESS, babyBottle);
        // PASS with the bucket still held: a baby is not milked into buckets, and the test leaves
        // that interaction to the game.
        use(false, BUCKET, 1, ghast(SERVER, -6000), PASS, BUCKET);
    }

    @Test
    void babyMilkHealsAnAdultByFourUpToItsMaximum() {
        HappyGhast ghast = ghast(SERVER, 0);
        // Worked numbers: 10 + 4 = 14 for a survival player, whose bottle empties into a glass
        // bottle.
        ghast.setHealth(10);
        use(false, babyBottle, 1, ghast, SUCCESS, GLASS_BOTTLE);
        assertEquals(14, ghast.getHealth());
        // 18 + 4 = 22 is capped at the maximum of 20, and the creative player keeps the baby
        // bottle.
        ghast.setHealth(18);
        use(true, babyBottle, 1, ghast, SUCCESS, babyBottle);
        assertEquals(20, ghast.getHealth());
    }

    @Test
    void ghastMilkMakesABabyGrowByATenthOfItsRemainingTime() {
        HappyGhast ghast = ghast(SERVER, -6000);
        use(false, milk, 1, ghast, SUCCESS, BUCKET);
        // A tenth of the 6000 ticks left is 600, so -6000 becomes -5400; the bottle below gives
        // the same growth.
        assertEquals(-5400, ghast.getAge());
        ghast.setAge(-6000);
        use(false, bottle, 1, ghast, SUCCESS, GLASS_BOTTLE);
        assertEquals(-5400, ghast.getAge());
        // A tenth of 100 ticks is only 10, and the age is expected to stay at -100.
        ghast.setAge(-100);
        use(false, milk, 1, ghast, SUCCESS, BUCKET);
        assertEquals(-100, ghast.getAge());
        // On a client-side level the use still answers SUCCESS, but the bucket stays full and the
        // age does not change.
        ghast = ghast(CLIENT, -6000);
        use(false, milk, 1, ghast, SUCCESS, milk);
        assertEquals(-6000, ghast.getAge());
    }

    @Test
    void drinkingGhastMilkGivesSlowFallingAndRegenerationAndCuresHarm() {
        // Levitation, which is harmful, is on the player before drinking and gone afterwards; only
        // the drink's Slow Falling for 600 ticks and Regeneration for 100 remain, in that order.
        assertEquals(List.of(new MobEffectInstance(SLOW_FALLING, 600, 0), new MobEffectInstance(REGENERATION, 100, 0)),
                drink(milk, BUCKET, new MobEffectInstance(LEVITATION, 100, 0)));
    }

    @Test
    void drinkingAGhastMilkBottleGivesLevitationAndFireResistance() {
        assertEquals(List.of(new MobEffectInstance(LEVITATION, 100, 0), new MobEffectInstance(FIRE_RESISTANCE, 600, 0)),
                drink(bottle, GLASS_BOTTLE));
    }

    @Test
    void drinkingABabyGhastMilkBottleGivesJumpBoostAndSpeed() {
        // Amplifier 1 is Jump Boost II.
        assertEquals(List.of(new MobEffectInstance(JUMP_BOOST, 300, 1), new MobEffectInstance(SPEED, 400, 0)),
                drink(babyBottle, GLASS_BOTTLE));
    }

    @Test
    void aGhastMilkBottleGivenToAnotherMobRegeneratesIt() {
        LivingEntity mob = new LivingEntity(SERVER), onClient = new LivingEntity(CLIENT), adultGhast = ghast(SERVER, 0);
        // An ordinary mob on the server gets Regeneration for 200 ticks, and the bottle empties
        // into a glass bottle.
        use(false, bottle, 1, mob, SUCCESS, GLASS_BOTTLE);
        assertEquals(List.of(new MobEffectInstance(REGENERATION, 200, 0)), List.copyOf(mob.getActiveEffects()));
        // Creative keeps the bottle; on the client nothing is applied and the bottle stays too.
        use(true, bottle, 1, new LivingEntity(SERVER), SUCCESS, bottle);
        use(false, bottle, 1, onClient, SUCCESS, bottle);
        // An adult happy ghast refuses the bottle: PASS, bottle kept, no effects.
        use(false, bottle, 1, adultGhast, PASS, bottle);
        assertTrue(onClient.getActiveEffects().isEmpty() && adultGhast.getActiveEffects().isEmpty());
    }
}
