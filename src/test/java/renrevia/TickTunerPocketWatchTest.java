/*
 * Runs the pocket watch through Main.main with action words and checks the lines printed to
 * standard output, where commands, action-bar messages, sounds and tooltip lines all appear.
 * printed captures that output around a call, play passes its words to Main.main, and assertSteps
 * builds the command and action-bar lines expected from five presses. Each play call works on a
 * new stack, so its level starts from the stack's initial state.
 */
package renrevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TickTunerPocketWatchTest {
    /**
     * The stream flushes on each println, and finally puts the console back even when run throws,
     * so later tests print normally again.
     */
    private static List<String> printed(Executable run) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            run.execute();
        } finally {
            System.setOut(console);
        }
        return out.toString().lines().toList();
    }

    private static List<String> play(String... words) throws Throwable {
        return printed(() -> Main.main(words));
    }

    @Test
    void loadingRegistersTheWatchInTheFunctionalBlocksTab() throws Throwable {
        assertEquals("tick-tuner-pocket-watch-wqr7hg6j:renrevia, stack size 1, in Functional Blocks", play().get(0));
    }

    @Test
    void rightClickRaisesTheLevelUpToTwenty() throws Throwable {
        assertSteps("use", 5, "Increased to Level %d [green]", "Maximum");
    }

    @Test
    void shiftRightClickLowersTheLevelDownToMinusTwenty() throws Throwable {
        assertSteps("sneak", -5, "Decreased to Level %d [yellow]", "Minimum");
    }

    /**
     * With step 5 the levels go 5, 10, 15, 20, giving tick rates 25 to 40 and messages ending in
     * the printed format list, such as Tick Speed Increased to Level 5 [green]; the fifth press
     * yields the limit line instead. With -5 the rates fall to 15, 10, 5, 0.
     */
    private static void assertSteps(String word, int step, String message, String limit) throws Throwable {
        List<String> expected = new ArrayList<>();
        for (int level = step; Math.abs(level) <= 20; level += step) {
            expected.add("[command] tick rate " + (20 + level));
            expected.add("[action bar] Tick Speed " + String.format(message, level));
        }
        expected.add("[action bar] " + limit + " Tick Speed Reached! [red]");
        // Sound and particle lines are dropped, so only commands and action-bar messages are
        // compared, in order.
        assertEquals(expected, play(word, word, word, word, word).stream()
                .filter(line -> line.startsWith("[command]") || line.startsWith("[action bar]")).toList());
    }

    @Test
    void tooltipShowsTheLangWordsTheLevelAndTheGlint() throws Throwable {
        List<String> basic = play("tooltip");
        assertTrue(basic.containsAll(List.of("Tunes how fast the world ticks", "Current Level: 0", "glint: false")));
        // No line may still be a raw translation key, and the NBT line may appear only in the
        // advanced tooltip.
        assertTrue(basic.stream().noneMatch(line -> line.startsWith("item.") || line.startsWith("NBT Level")));
        assertTrue(play("use", "advanced").containsAll(List.of("Current Level: 5", "NBT Level: 5", "glint: true")));
    }

    @Test
    void useInAClientWorldChangesNothing() throws Throwable {
        play();
        class_1937 world = new class_1937(new MinecraftServer());
        // Marks the world as client-side; the call must then print nothing and leave the stack
        // without glint.
        world.field_9236 = true;
        class_1799 stack = new class_1799();
        assertEquals(List.of(), printed(() -> TickTunerPocketWatch.TICK_TUNER_POCKET_WATCH_ITEM
                .method_7836(world, new class_1657(stack), class_1268.field_5808)));
        assertFalse(TickTunerPocketWatch.TICK_TUNER_POCKET_WATCH_ITEM.method_7886(stack));
    }
}
