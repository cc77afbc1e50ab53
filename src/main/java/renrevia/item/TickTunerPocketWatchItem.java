/*
 * Defines the pocket-watch item, which stores a tick level from -20 to 20 in the stack's custom
 * data and turns it into a server-wide tick rate. Each right-click moves the level up 5, or down 5
 * while sneaking, writes it back, runs the tick rate command with 20 plus the level, and plays
 * particles and a sound; at a limit it only warns. getCurrentTickLevel and setTickLevel are the
 * only accessors of the stored value, and both the glint check and the tooltip read it through
 * them.
 */
package renrevia.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class TickTunerPocketWatchItem extends class_1792 {
    private static final String NBT_TICK_LEVEL = "TickLevel";
    private static final int MAX_TICK_LEVEL = 20;
    private static final int MIN_TICK_LEVEL = -20;

    public TickTunerPocketWatchItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The level change, the command and the effects run only when this world flag is false;
        // otherwise the method goes straight to the return.
        if (!world.field_9236) {
            int currentLevel = getCurrentTickLevel(stack);
            // Sneaking, which the tooltip maps to Shift, selects the decrease branch.
            boolean isIncreasing = !user.method_5715();

            if (isIncreasing) {
                if (currentLevel < MAX_TICK_LEVEL) {
                    // The level steps up by 5 and is clamped at 20: from 0 it becomes 5, and from
                    // 18 it becomes 20.
                    int newLevel = Math.min(currentLevel + 5, MAX_TICK_LEVEL);
                    setTickLevel(stack, newLevel);

                    // The level is an offset from the default 20 ticks per second
                    int appliedRate = Math.max(0, 20 + newLevel);

                    // The level lives only on the stack, so each watch sets the rate from its own
                    // level. Level 5 runs "tick rate 25" through the server's command dispatcher,
                    // which changes the rate for the whole server, not just this player.
                    MinecraftServer server = world.method_8503();
                    if (server != null) {
                        server.method_3734().method_44252(server.method_3739(),
                                "tick rate " + appliedRate);
                    }

                    user.method_7353(class_2561.method_43470("Tick Speed Increased to Level " + newLevel)
                            .method_27692(class_124.field_1060), true);

                    spawnSpeedIncreaseEffects(world, user);

                    // Pitch rises with the new level: level 20 gives 1.2 + 20 × 0.05 = 2.2.
                    world.method_43128(null, user.method_23317(), user.method_23318(),
                            user.method_23321(), class_3417.field_14725.comp_349(),
                            class_3419.field_15248, 0.8F, 1.2F + newLevel * 0.05F);
                } else {
                    // At the cap nothing is written and no command runs; the player gets only a
                    // warning and a low sound.
                    user.method_7353(class_2561.method_43470("Maximum Tick Speed Reached!")
                            .method_27692(class_124.field_1061), true);

                    world.method_43128(null, user.method_23317(), user.method_23318(),
                            user.method_23321(), class_3417.field_14624.comp_349(),
                            class_3419.field_15248, 0.5F, 0.8F);
                }
            } else {
                if (currentLevel > MIN_TICK_LEVEL) {
                    // The level steps down by 5 and is clamped at -20: from -15 it becomes -20.
                    int newLevel = Math.max(currentLevel - 5, MIN_TICK_LEVEL);
                    setTickLevel(stack, newLevel);

                    // At level -20 the rate is 20 + (-20) = 0, and Math.max keeps it at 0 or above
                    // even if the stored level is lower.
                    int appliedRate = Math.max(0, 20 + newLevel);

                    MinecraftServer server = world.method_8503();
                    if (server != null) {
                        server.method_3734().method_44252(server.method_3739(),
                                "tick rate " + appliedRate);
                    }

                    user.method_7353(class_2561.method_43470("Tick Speed Decreased to Level " + newLevel)
                            .method_27692(class_124.field_1054), true);

                    spawnSpeedDecreaseEffects(world, user);

                    // Math.abs makes the pitch fall as the level moves away from zero on either
                    // side: decreasing to 10 gives 0.8 - 0.5 = 0.3, and to -20 gives -0.2.
                    world.method_43128(null, user.method_23317(), user.method_23318(),
                            user.method_23321(), class_3417.field_14725.comp_349(),
                            class_3419.field_15248, 0.8F, 0.8F - Math.abs(newLevel) * 0.05F);
                } else {
                    user.method_7353(class_2561.method_43470("Minimum Tick Speed Reached!")
                            .method_27692(class_124.field_1061), true);

                    world.method_43128(null, user.method_23317(), user.method_23318(),
                            user.method_23321(), class_3417.field_14624.comp_349(),
                            class_3419.field_15248, 0.5F, 0.5F);
                }
            }
        }

        // Both branches return this same result, including when a limit is reached or the side
        // flag skips the work.
        return class_1269.field_5812;
    }


    /**
     * Spawns two bursts one block above the player: 20 particles spread 0.5/1.0/0.5 and 15 more in
     * a wider cube. Nothing spawns unless the world is the server world type.
     */
    private void spawnSpeedIncreaseEffects(class_1937 world, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11207,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    20, 0.5, 1.0, 0.5, 0.1);

            serverWorld.method_65096(class_2398.field_11215,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    15, 1.0, 1.0, 1.0, 0.05);
        }
    }

    /**
     * Same shape as the increase effect, with different particles and smaller, slower bursts of 15
     * and 10.
     */
    private void spawnSpeedDecreaseEffects(class_1937 world, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_23114,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    15, 0.5, 1.0, 0.5, 0.02);

            serverWorld.method_65096(class_2398.field_11215,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    10, 0.8, 0.8, 0.8, 0.01);
        }
    }

    /**
     * Returns 0 when the stack has no custom data, when the key is absent, or when the value
     * cannot be read as an int, so a new watch starts at the neutral level.
     */
    private int getCurrentTickLevel(class_1799 stack) {
        if (stack.method_57826(class_9334.field_49628)) {
            class_9279 customData = stack.method_58694(class_9334.field_49628);
            if (customData != null && customData.method_57450(NBT_TICK_LEVEL)) {
                return customData.method_57461().method_10550(NBT_TICK_LEVEL)
                        .orElse(0);
            }
        }
        return 0;
    }

    /**
     * Builds a fresh compound holding only TickLevel and replaces the whole custom data component,
     * so any other keys stored there are dropped.
     */
    private void setTickLevel(class_1799 stack, int level) {
        class_2487 nbt = new class_2487();
        nbt.method_10569(NBT_TICK_LEVEL, level);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // Glints whenever the watch is set away from the neutral level
    @Override
    public boolean method_7886(class_1799 stack) {
        return getCurrentTickLevel(stack) != 0;
    }

    /**
     * Appends the tooltip lines in a fixed order, using the empty literals as blank spacer lines.
     */
    @Override
    public void method_67187(class_1799 stack, class_9635 context,
            class_10712 displayComponent, Consumer<class_2561> textConsumer,
            class_1836 type) {
        int currentLevel = getCurrentTickLevel(stack);

        textConsumer.accept(class_2561.method_43471(
                        "item.tick-tuner-pocket-watch-wqr7hg6j.renrevia.tooltip")
                .method_27692(class_124.field_1065));

        textConsumer.accept(class_2561.method_43470(""));

        // The color follows the sign of the level, with separate colors for positive, negative and
        // zero.
        textConsumer.accept(class_2561.method_43470(
                        "Current Level: " + currentLevel)
                .method_27692(currentLevel > 0 ? class_124.field_1060 :
                        currentLevel < 0 ? class_124.field_1054 : class_124.field_1080));

        textConsumer.accept(class_2561.method_43470(""));

        textConsumer.accept(class_2561.method_43471(
                        "item.tick-tuner-pocket-watch-wqr7hg6j.renrevia.tooltip.controls")
                .method_27692(class_124.field_1075));

        // The +5, -5 and range text are literals, not built from the constants, so they must be
        // kept in step with the stepping code and the bounds.
        textConsumer.accept(class_2561.method_43470(
                        "• Right-click: Increase (+5)")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470(
                        "• Shift + Right-click: Decrease (-5)")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470(
                        "• Range: -20 to +20")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470(""));

        textConsumer.accept(class_2561.method_43471(
                        "item.tick-tuner-pocket-watch-wqr7hg6j.renrevia.tooltip.safety")
                .method_27695(class_124.field_1056, class_124.field_1063));

        // These two extra lines appear only when the tooltip type flag is true; "Active" means
        // only that the level is nonzero.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Particle Effects: ")
                    .method_10852(class_2561.method_43470(
                                    currentLevel != 0 ? "Active" : "Inactive")
                            .method_27692(class_124.field_1075)));
            textConsumer.accept(class_2561.method_43470(
                            "NBT Level: " + currentLevel)
                    .method_27692(class_124.field_1063));
        }
    }
}
