/*
 * Drives the mod through the launcher's commands on the one shared game, reads pixels back from
 * rendered frames, and checks DayNightMath and DayNightConfig directly. The game and the settings
 * object are singletons shared by every test, so reset restores the screen, world, F1 flag, window
 * size and settings before each one.
 */
package com.example;

import com.example.DayNightConfig.Position;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.jupiter.api.Assertions.*;

/** The mod in the stand-in game. At scale 1 in the top left, the icon is at (10, 10) and the bar at (34, 13). */
class DayNightProgressBarTest {
    /**
     * A cleared frame's colour; any other pixel was drawn by the HUD or a screen.
     */
    private static final int SKY = 0x7BA4D9;
    private static final int EMPTY_BAR = 0x2A2A2A;
    /**
     * Both fields hold process-wide singletons, so whatever one test changes is still there in the
     * next unless reset undoes it.
     */
    private final Minecraft game = Minecraft.func_71410_x();
    private final DayNightConfig config = DayNightConfig.getInstance();

    @BeforeAll
    static void loadMod() throws Exception {
        // Loading twice would register the listeners twice, and each posted event would then reach
        // them twice.
        ModLoader.load(Paths.get("classes"));
    }

    @BeforeEach
    void reset() {
        // Closes any open screen, calling its removed, before dropping the player and world.
        this.game.func_147108_a(null);
        this.game.field_71439_g = null;
        this.game.field_71441_e = null;
        this.game.field_71474_y.field_74319_N = false;
        run("size 427 240");
        this.config.enabled = this.config.weatherEffects = true;
        this.config.scale = 1.0F;
        this.config.position = Position.TOP_LEFT;
    }

    /** Runs launcher commands; returns what the last one printed. */
    private static String run(String... commands) {
        String output = null;
        for (String command : commands) {
            // Earlier outputs are dropped, and a failing command returns its error as text instead
            // of throwing.
            output = Main.run(command);
        }
        return output;
    }

    private static BufferedImage frame(String... commands) throws IOException {
        run(commands);
        run("frame frames/test.png");
        return ImageIO.read(new File("frames/test.png"));
    }

    private static int rgb(BufferedImage image, int x, int y) {
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    /** Red less blue: above zero for the sun and the day colours. */
    private static int warmth(BufferedImage image, int x, int y) {
        // Plain sky, 0x7BA4D9, gives 123 - 217 = -94, so it counts as cool.
        return (rgb(image, x, y) >> 16) - (rgb(image, x, y) & 255);
    }

    /** No HUD pixel from column fromX rightwards. */
    private static boolean blank(BufferedImage image, int fromX) {
        for (int x = fromX; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (rgb(image, x, y) != SKY) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String loadedSettings() {
        // A fresh read of the file, not the cached instance, so it shows only what was saved.
        DayNightConfig loaded = DayNightConfig.load();
        return loaded.enabled + " " + loaded.scale + " " + loaded.position + " " + loaded.weatherEffects;
    }

    @Test
    void clientSetupRegistersTheF8BindingNamedByTheLangFile() throws IOException {
        // Index 0 assumes the mod registers the first binding; 297 is the code the launcher gives
        // F8.
        KeyBinding binding = this.game.keyBindings.get(0);
        assertEquals("key.daynightprogressbar.toggle 297", binding.name + " " + binding.keyCode);
        String lang = new String(Files.readAllBytes(Paths.get("classes/assets/daynightprogressbar/lang/en_us.json")));
        assertTrue(lang.contains('"' + binding.name + "\": ") && lang.contains('"' + binding.category + "\": "));
    }

    @Test
    void theSunAndDayColoursByDayTheMoonAndNightColoursByNight() throws IOException {
        BufferedImage day = frame("join", "time 6000");
        // At time 6000 the progress is 6000 / 12000 = 0.5, so the test expects half the 100 px bar
        // from x 34, columns 34..83, to be filled and column 85 to be empty; row 18 crosses both
        // the icon (10..25) and the bar (13..22).
        assertTrue(warmth(day, 12, 18) > 0 && warmth(day, 83, 18) > 0 && rgb(day, 85, 18) == EMPTY_BAR);
        BufferedImage night = frame("time 18000");
        // 18000 is night, being at least 12000, and its progress is again 6000 / 12000 = 0.5.
        assertTrue(warmth(night, 12, 18) < 0 && warmth(night, 83, 18) < 0 && rgb(night, 85, 18) == EMPTY_BAR);
    }

    @Test
    void rainThenThunderColourTheBarOnlyWithWeatherEffects() throws IOException {
        int clear = rgb(frame("join", "time 6000"), 40, 18);
        int rain = rgb(frame("rain on"), 40, 18);
        int thunder = rgb(frame("thunder on"), 40, 18);
        assertTrue(clear != rain && rain != thunder && thunder != clear);
        // Rain and thunder are still on in the world here, so matching the clear colour shows the
        // setting alone decides.
        this.config.weatherEffects = false;
        assertEquals(clear, rgb(frame(), 40, 18));
    }

    @Test
    void nothingIsDrawnOutsideAWorldWhenF1HidesTheGuiOrWhenDisabled() throws IOException {
        assertTrue(blank(frame(), 0));
        // F1 flips the hide flag only because no screen is open; the next F1 restores it.
        assertTrue(blank(frame("join", "key F1"), 0));
        assertFalse(blank(frame("key F1"), 0));
        this.config.enabled = false;
        assertTrue(blank(frame(), 0));
    }

    @Test
    void eachCornerSitsMarginInFromItsEdgesAndANarrowGuiLowersOnlyTheDrawnScale() throws IOException {
        // The group is 16 + 8 + 100 = 124 wide and 16 high, so right corners start at 427 - 10 -
        // 124 = 293, bottom ones at 240 - 10 - 16 = 214, and the bar sits 24 right and (16 - 10) /
        // 2 = 3 down.
        int[][] expected = {{10, 10, 34, 13}, {293, 10, 317, 13}, {10, 214, 34, 217}, {293, 214, 317, 217}};
        for (Position position : Position.values()) {
            assertArrayEquals(expected[position.ordinal()], DayNightMath.positions(427, 240, 100, 10, 16, 10, 8, position));
        }
        this.config.position = Position.BOTTOM_RIGHT;
        // A new world's day time of 0 leaves the bar empty; 416 is its last column, 317 + 100 - 1.
        assertEquals(EMPTY_BAR, rgb(frame("join"), 416, 222));
        this.config.position = Position.TOP_LEFT;
        this.config.scale = 2.0F;
        // The width at scale 1 is 2 * 10 + 16 + 8 + 100 = 144, and 427 / 144 ≈ 2.97 leaves 2.0
        // unchanged.
        assertEquals(2.0F, DayNightMath.forViewport(this.config, 427).scale);
        // 200 / 144 ≈ 1.389 gives margin 13, icon 22, offset 11 and bar 138, so the bar ends at
        // column 184, while the saved scale stays 2.0.
        BufferedImage narrow = frame("size 200 240");
        assertTrue(!blank(narrow, 0) && blank(narrow, 190) && this.config.scale == 2.0F);
    }

    @Test
    void f8AndATickOpenTheScreenOnlyInAWorldWithNoOtherScreen() {
        run("key F8", "tick");
        assertNull(this.game.field_71462_r);
        Screen other = new Screen(new StringTextComponent("other")) { };
        run("join", "key F8");
        this.game.func_147108_a(other);
        run("tick");
        assertSame(other, this.game.field_71462_r);
        this.game.func_147108_a(null);
        // The F8 press queued before the other screen opened does not open the config screen on
        // this later tick either.
        run("tick");
        assertNull(this.game.field_71462_r);
        run("key F8", "tick");
        assertTrue(this.game.field_71462_r instanceof DayNightConfigScreen);
    }

    @Test
    void theScreenButtonsChangeTheSettingsAndDoneSavesAndCloses() throws IOException {
        assertNotEquals(SKY, rgb(frame("join", "key F8", "tick"), 200, 230));
        String shown = run("click 200 60", "click 312 90", "click 200 120", "click 200 150", "frame frames/test.png");
        assertTrue(shown.endsWith("DayNightConfigScreen [HUD: Disabled, Scale: 2.0, Position: Top Right, Weather Effects: No, Done]"));
        run("click 213 180");
        assertNull(this.game.field_71462_r);
        assertEquals("false 2.0 TOP_RIGHT false", loadedSettings());
    }

    @Test
    void savedSettingsComeBackAndAMissingOrBrokenFileGivesTheDefaults() throws IOException {
        this.config.scale = 1.5F;
        this.config.position = Position.BOTTOM_LEFT;
        this.config.save();
        assertEquals("true 1.5 BOTTOM_LEFT true", loadedSettings());
        Path file = Paths.get("config/daynightprogressbar.json");
        // A lone brace is cut-off JSON, which load answers with the defaults.
        Files.write(file, "{".getBytes());
        assertEquals("true 1.0 TOP_LEFT true", loadedSettings());
        Files.delete(file);
        assertEquals("true 1.0 TOP_LEFT true", loadedSettings());
    }

    @Test
    void progressAndNightAtTheEdgesOfTheHalvesAndPast24000() {
        assertEquals(11999 / 12000.0F, DayNightMath.progress(11999));
        assertEquals(0.0F, DayNightMath.progress(12000));
        // 3 * 24000 + 18000 = 90000; 90000 mod 12000 = 6000 gives 0.5, and 90000 mod 24000 = 18000
        // makes it night.
        assertEquals(0.5F, DayNightMath.progress(3 * 24000 + 18000));
        assertTrue(!DayNightMath.night(11999) && DayNightMath.night(12000) && DayNightMath.night(23999) && !DayNightMath.night(24000));
        assertTrue(DayNightMath.night(3 * 24000 + 18000));
    }
}
