/*
 * Drives the mod through the stub game: play runs Minecraft.main on the mod class with stdin lines
 * as key presses and debug text, and returns the printed output. All plays within one test share
 * one game directory, so later plays start from the settings saved by earlier ones.
 */
package dorlalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import org.junit.Test;

public class FPSModTest {
    private final String game = "target/game" + System.nanoTime();
    private final Path config = Paths.get(game, "config/dorlalix.cfg");

    // Plays the lines in the game on the mod; returns what it printed.
    private String play(int width, int height, String lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Minecraft.main(new String[] {game, "" + width, "" + height, "dorlalix.FPSMod"});
        System.setOut(console);
        // Drops the section sign and the white colour suffix, so '§aFPS: 0 at 5,5 colour ffffff'
        // becomes 'aFPS: 0 at 5,5'.
        return printed.toString("UTF-8").replace("\u00a7", "").replace(" colour ffffff", "");
    }

    @Test
    public void loadRegistersTheKeysAndWritesTheDefaults() throws Exception {
        assertEquals("fps.settings.category: key.toggleFPS = 22\nfps.settings.category: key.togglePosition = 27\n"
                + "fps.settings.category: key.toggleColor = 40\n", play(854, 480, ""));
        String saved = new String(Files.readAllBytes(config));
        assertTrue(saved.contains("general.showFPS=false\n") && saved.contains("general.positionState=0\n")
                && saved.contains("general.colorIndex=0\n"));
    }

    @Test
    public void showAndHideAreSavedAtOnce() throws Exception {
        assertTrue(play(854, 480, "22").endsWith("40\naFPS: 0 at 5,5\n"));
        // The second start reads showFPS back as true, so the first press hides it and no frame
        // draws.
        assertTrue(play(854, 480, "22\n60 fps").endsWith("40\n"));
    }

    @Test
    public void moveGoesRoundTheCornersOfTheScaledScreen() throws Exception {
        // At 854 x 480 the scale is 2, so the screen is 427 x 240; 'FPS: 0' is 36 by 9, giving 427
        // - 36 - 5 = 386 and 240 - 9 - 5 = 226.
        assertTrue(play(854, 480, "22\n27\n27\n27\n27").endsWith(
                "40\naFPS: 0 at 5,5\naFPS: 0 at 386,5\naFPS: 0 at 5,226\naFPS: 0 at 386,226\naFPS: 0 at 5,5\n"));
    }

    @Test
    public void recolourGoesThroughTheFourteenAndWraps() throws Exception {
        // The regex cuts each line from 'FPS' on, registration lines too, leaving one colour
        // letter per frame: the 14 codes in order, then the first again.
        assertTrue(play(854, 480, "22\n40\n40\n40\n40\n40\n40\n40\n40\n40\n40\n40\n40\n40\n40")
                .replaceAll("FPS.*\n", "").endsWith("40\nac46e2b91d578fa"));
    }

    @Test
    public void drawShowsTheFirstWordOfTheDebugLineKeptAsTheCodeSays() throws Exception {
        // The 42 x 9 text is placed at 30 - 42, 5 - 9.
        assertTrue(play(30, 5, "22\n58 fps, 3 chunk updates").endsWith("40\naFPS: 0 at -6,-4\naFPS: 58 at -12,-4\n"));
    }

    @Test
    public void aNewStartReadsTheSavedSettingsBackClampedIntoRange() throws Exception {
        play(854, 480, "22\n27\n40");
        assertTrue(play(854, 480, "60 fps").endsWith("40\ncFPS: 60 at 380,5\n"));
        // Colour 99 and position 9 are clamped to their maximums, so one press of 27 wraps the
        // position back to 5,5.
        Files.write(config, "general.showFPS=true\ngeneral.positionState=9\ngeneral.colorIndex=99\ngeneral.other=kept".getBytes());
        assertTrue(play(854, 480, "27").endsWith("40\nfFPS: 0 at 5,5\n"));
        assertTrue(new String(Files.readAllBytes(config)).contains("general.other=kept\n"));
    }
}
