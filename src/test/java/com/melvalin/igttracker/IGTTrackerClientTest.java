/*
 * Drives the mod through the stub game: Main.main runs the client entrypoint once, then each test
 * feeds words to Main.play and checks the printed HUD lines, the timer or the config file. The
 * client, timer and CONFIG are static, so state carries between tests.
 */
package com.melvalin.igttracker;

import io.wispforest.owo.ui.core.Color;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IGTTrackerClientTest {
    private static final Path FILE = Path.of("config", "igttracker-config.json5");

    @BeforeAll
    static void startGameWithDefaultSettings() throws Exception {
        Files.deleteIfExists(FILE);
        // Empty input makes the play loop inside Main.main end at once instead of waiting on the
        // console.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Main.main(null);
    }

    /** Plays the words in the stand-in game and returns the lines the HUD drew. */
    private static List<String> play(String words) throws InterruptedException {
        var console = System.out;
        var drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn));
        Main.play(new Scanner(words));
        System.setOut(console);
        return drawn.toString().lines().toList();
    }

    @Test
    void hudDrawsTheTimeWhereTheSettingsPlaceItUnlessHidden() throws InterruptedException {
        // Two words give two renders, but only the one after join prints. The end 64 is x 24 plus
        // the stub font width 40: six digits at 6 and two colons at 2.
        assertEquals(List.of("00:00:00 at 24,456 to 64 color FF5555 scale 1.0"), play("leave join"));

        var config = IGTTrackerClient.CONFIG;
        config.color(new Color(0x00FF00));
        config.scale(2.0F);
        config.xPos(200);
        config.align(PlaytimeConfig.Alignment.RIGHT);
        // At scale 2 the printed values are doubled: unscaled x 60 plus width 40 ends at 100,
        // printed as 120 to 200, so the right edge sits on xPos.
        var line = "00:00:00 at 120,456 to 200 color 00FF00 scale 2.0";
        // The first f1 and the first key 73 each hide the HUD, and the next word shows it again,
        // so four renders print two lines.
        assertEquals(List.of(line, line), play("f1 f1 key 73 key 73"));
    }

    @Test
    void clockRunsInAWorldStandsStillWhilePausedAndStartsOverInTheNextWorld() throws InterruptedException {
        play("leave join wait 100 pause");
        long paused = PlaytimeTimer.getElapsedTime();
        assertTrue(paused >= 100);
        // Still paused, so every tick calls pause and the count stays put.
        play("wait 100");
        assertEquals(paused, PlaytimeTimer.getElapsedTime());
        play("resume wait 50");
        assertTrue(PlaytimeTimer.getElapsedTime() >= paused + 50);

        assertTrue(play("leave join").get(0).startsWith("00:00:00 "));
    }

    @Test
    void settingsAreReadFromTheFileAndWrittenBack() throws IOException {
        Files.writeString(FILE, "{ color: \"#00ff00\", scale: 2.0, xPos: 200, yPos: 40, align: \"RIGHT\" }");
        var config = IGTTrackerConfig.createAndLoad();
        assertEquals(List.of(0x00FF00, 2.0F, 200, 40, PlaytimeConfig.Alignment.RIGHT),
                List.of(config.color().rgb(), config.scale(), config.xPos(), config.yPos(), config.align()));
        // A fresh load sees the new colour, so the setter writes the file.
        config.color(new Color(0x123456));
        assertEquals(0x123456, IGTTrackerConfig.createAndLoad().color().rgb());

        Files.writeString(FILE, "{ xPos: \"left\" }");
        // A string where a number belongs leaves xPos at its default of 24.
        assertEquals(24, IGTTrackerConfig.createAndLoad().xPos());

        Files.delete(FILE);
        IGTTrackerConfig.createAndLoad();
        assertTrue(Files.readString(FILE).contains("\"color\": \"#ff5555\""));
    }
}
