/*
 * Unlike the game's Main, which launches the client, this stub loads the mod from the path in its
 * first argument, then runs one typed command per line and prints whatever each returns. Commands
 * act on the shared game singleton, so the test can call run directly and inspect the same state.
 */
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import javax.imageio.ImageIO;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;

/** Stand-in for the game's start: loads the mod as Forge would, then plays the game from typed commands (see the README). */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Paths.get(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String output = run(line.trim());
            if (output != null) {
                System.out.println(output);
            }
        }
    }

    /** Runs one command; returns the line it prints, or null. */
    public static String run(String line) {
        Minecraft game = Minecraft.func_71410_x();
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "":
                    break;
                case "join":
                    game.field_71439_g = new ClientPlayerEntity();
                    game.field_71441_e = new ClientWorld();
                    break;
                case "time":
                    game.field_71441_e.dayTime = Long.parseLong(words[1]);
                    break;
                case "rain":
                    game.field_71441_e.raining = on(words[1]);
                    break;
                case "thunder":
                    game.field_71441_e.thundering = on(words[1]);
                    break;
                case "size":
                    game.window.setSize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    break;
                case "key":
                    key(game, words[1].equals("F1") ? 290 : words[1].equals("F8") ? 297 : words[1].equals("ESC") ? 256 : Integer.parseInt(words[1]));
                    break;
                case "tick":
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    break;
                case "click":
                    if (game.field_71462_r != null) {
                        game.field_71462_r.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                    }
                    break;
                case "frame":
                    return frame(game, words[1]);
                default:
                    return "error: unknown command: " + line;
            }
        } catch (RuntimeException | IOException e) {
            // A bad or out-of-order command, such as time before join, comes back as an error line
            // instead of stopping the loop.
            return "error: " + line + ": " + e;
        }
        return null;
    }

    private static boolean on(String word) {
        if (!word.matches("on|off")) {
            throw new IllegalArgumentException(word);
        }
        return word.equals("on");
    }

    /** An open screen takes the key; else F1 hides the GUI, and other keys go to their bindings. */
    private static void key(Minecraft game, int keyCode) {
        if (game.field_71462_r != null) {
            game.field_71462_r.keyPressed(keyCode);
        } else if (keyCode == 290) {
            game.field_71474_y.field_74319_N = !game.field_71474_y.field_74319_N;
        } else {
            for (KeyBinding binding : game.keyBindings) {
                if (binding.keyCode == keyCode) {
                    binding.press();
                }
            }
        }
    }

    /** Draws the HUD's overlay elements, ALL last, then the open screen, and writes the PNG. */
    private static String frame(Minecraft game, String file) throws IOException {
        game.window.clear();
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(game.window, type));
        }
        Screen screen = game.field_71462_r;
        if (screen != null) {
            screen.render(0, 0, 0.0F);
        }
        File out = new File(file).getAbsoluteFile();
        out.getParentFile().mkdirs();
        ImageIO.write(game.window.frame, "png", out);
        return file + " " + (screen == null ? "no screen" : screen.getClass().getSimpleName() + " " + screen.buttons);
    }
}
