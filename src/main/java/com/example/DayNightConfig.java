package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The mod's settings, shared by the config screen and the HUD, and kept as JSON under the game
 * directory's config/.
 */
public class DayNightConfig {
    private static final Path FILE = Paths.get("config", "daynightprogressbar.json");
    private static final Gson GSON = new Gson();
    private static DayNightConfig instance;

    public boolean enabled = true;
    public float scale = 1.0F;
    public Position position = Position.TOP_LEFT;
    public boolean weatherEffects = true;

    public static DayNightConfig getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    /** Reads the file; a missing, empty or unreadable one gives the defaults. */
    static DayNightConfig load() {
        try (Reader reader = Files.newBufferedReader(FILE)) {
            DayNightConfig config = GSON.fromJson(reader, DayNightConfig.class);
            if (config != null) {
                return config;
            }
        } catch (IOException | JsonParseException e) {
            // The defaults below
        }
        return new DayNightConfig();
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.write(FILE, GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("Could not save " + FILE + ": " + e);
        }
    }

    // Sizes at scale 1: the bar, the icon, the gap from the screen's edges, and the gap between
    // icon and bar that leaves room for the sun's rays.
    public int getScaledBarWidth() {
        return (int)(100 * this.scale);
    }

    public int getScaledBarHeight() {
        return (int)(10 * this.scale);
    }

    public int getScaledIconSize() {
        return (int)(16 * this.scale);
    }

    public int getScaledMargin() {
        return (int)(10 * this.scale);
    }

    public int getScaledOffset() {
        return (int)(8 * this.scale);
    }

    public enum Position {
        TOP_LEFT("Top Left"),
        TOP_RIGHT("Top Right"),
        BOTTOM_LEFT("Bottom Left"),
        BOTTOM_RIGHT("Bottom Right");

        private final String displayName;

        Position(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        public Position next() {
            return values()[(this.ordinal() + 1) % values().length];
        }
    }
}
