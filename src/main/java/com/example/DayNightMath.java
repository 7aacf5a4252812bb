package com.example;

import com.example.DayNightConfig.Position;

/** The HUD's arithmetic: how far the day or night has gone, and where the icon and bar go. */
public final class DayNightMath {
    private static final long DAY_LENGTH = 24000L;
    private static final long HALF_LENGTH = 12000L;

    /** How far the current day or night half has gone, 0..1; the day time counts on past 24000. */
    public static float progress(long timeOfDay) {
        return (float)Math.floorMod(timeOfDay, HALF_LENGTH) / HALF_LENGTH;
    }

    public static boolean night(long timeOfDay) {
        return Math.floorMod(timeOfDay, DAY_LENGTH) >= HALF_LENGTH;
    }

    /**
     * Returns iconX, iconY, barX, barY: the bar sits offset px right of the icon, centred on its
     * height, and the group sits margin px in from both edges of the chosen corner.
     */
    public static int[] positions(int guiWidth, int guiHeight, int barWidth, int barHeight, int iconSize, int margin, int offset, Position position) {
        int groupWidth = iconSize + offset + barWidth;
        int groupHeight = Math.max(iconSize, barHeight);
        boolean right = position == Position.TOP_RIGHT || position == Position.BOTTOM_RIGHT;
        boolean bottom = position == Position.BOTTOM_LEFT || position == Position.BOTTOM_RIGHT;
        int iconX = right ? guiWidth - margin - groupWidth : margin;
        int iconY = bottom ? guiHeight - margin - groupHeight : margin;
        return new int[] {iconX, iconY, iconX + iconSize + offset, iconY + (iconSize - barHeight) / 2};
    }

    /** A copy of config, its scale lowered only where needed to fit the group and both margins in guiWidth. */
    public static DayNightConfig forViewport(DayNightConfig config, int guiWidth) {
        DayNightConfig fitted = new DayNightConfig();
        fitted.enabled = config.enabled;
        fitted.position = config.position;
        fitted.weatherEffects = config.weatherEffects;
        // Still at scale 1 here
        int widthAtScaleOne = 2 * fitted.getScaledMargin() + fitted.getScaledIconSize() + fitted.getScaledOffset() + fitted.getScaledBarWidth();
        fitted.scale = Math.min(config.scale, (float)guiWidth / widthAtScaleOne);
        return fitted;
    }
}
