/*
 * Draws a HUD overlay of a sun or moon icon beside a progress bar for the current time of day.
 * onHudRender fetches a viewport-adjusted config and returns early when the HUD should not show.
 * It then reads world time and weather, has DayNightMath turn them into a progress fraction, a
 * night flag and screen positions, and draws the icon followed by the bar. The bar is layered as a
 * frame, a background, a colored fill chosen by weather and time, and highlight and shadow strips.
 * Both icons are built from per-pixel radial gradients plus rectangle details.
 */
package com.example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;

/**
 * Holds no fields, so each call works only from the current world and config.
 */
public class DayNightProgressBarRenderer {
    public void onHudRender(GuiGraphics drawContext, float tickDelta) {
        Minecraft client = Minecraft.func_71410_x();
        // Every later size and position lookup reads this returned config, not the result of
        // getInstance directly.
        DayNightConfig config = DayNightMath.forViewport(DayNightConfig.getInstance(), drawContext.guiWidth());

        // Nothing is drawn when the HUD is disabled or when either client field is still null.
        if (!config.enabled || client.field_71439_g == null || client.field_71441_e == null) {
            return;
        } else if (client.field_71474_y.field_74319_N) {
            return;
        } else {
            ClientWorld world = client.field_71441_e;
            long timeOfDay = world.func_72820_D();
            float dayProgress = this.getDayProgress(timeOfDay);
            boolean isNight = this.isNightTime(timeOfDay);
            boolean isRaining = world.func_72896_J();
            boolean isThundering = world.func_72911_I();

            // Calculate positions based on config
            int[] positions = this.calculatePositions(drawContext, config);
            // The positions array is ordered icon x, icon y, bar x, bar y.
            int iconX = positions[0];
            int iconY = positions[1];
            int barX = positions[2];
            int barY = positions[3];

            // Render time icon (Sun or Moon)
            this.renderTimeIcon(drawContext, iconX, iconY, isNight, config);
            
            // Render progress bar with advanced visual effects
            this.renderProgressBar(drawContext, barX, barY, dayProgress, isNight, isRaining, isThundering, config);
        }
    }

    private float getDayProgress(long timeOfDay) {
        return DayNightMath.progress(timeOfDay);
    }

    private boolean isNightTime(long timeOfDay) {
        return DayNightMath.night(timeOfDay);
    }

    private int[] calculatePositions(GuiGraphics drawContext, DayNightConfig config) {
        return DayNightMath.positions(
            drawContext.guiWidth(),
            drawContext.guiHeight(),
            config.getScaledBarWidth(),
            config.getScaledBarHeight(),
            config.getScaledIconSize(),
            config.getScaledMargin(),
            config.getScaledOffset(),
            config.position
        );
    }

    private void renderProgressBar(GuiGraphics drawContext, int x, int y, float progress, boolean isNight, boolean isRaining, boolean isThundering, DayNightConfig config) {
        int barWidth = config.getScaledBarWidth();
        int barHeight = config.getScaledBarHeight();
        
        // Layered frame around the bar
        drawContext.fill(x - 3, y - 3, x + barWidth + 3, y + barHeight + 3, -1073741824);
        // Each frame layer is inset one pixel from the previous one, so the earlier colors survive
        // as 1-pixel rings around the bar.
        drawContext.fill(x - 2, y - 2, x + barWidth + 2, y + barHeight + 2, -15066598);
        drawContext.fill(x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, -11513776);
        
        // Bar background
        drawContext.fill(x, y, x + barWidth, y + barHeight, -14013910);
        
        // Progress fill with gradient
        int fillWidth = (int)(barWidth * progress);
        // The fill width is truncated toward zero. For a bar 100 wide at progress 0.456 it is 45.
        // Any progress under 1/barWidth gives 0 and leaves only the empty background.
        if (fillWidth > 0) {
            int color1, color2, glowColor;
            // Thunder wins over rain, and rain wins over the plain day or night colors. Weather
            // colors apply only when weatherEffects is on, and the thunder pair ignores the night
            // flag.
            if (config.weatherEffects && isThundering) {
                // Thunderstorm effect - electric purple/blue
                color1 = -9823334;
                color2 = -6543440;
                glowColor = 1084966844;
            } else if (config.weatherEffects && isRaining) {
                // Rain effect - cool blue
                if (isNight) {
                    color1 = -15374912;
                    color2 = -12409355;
                    glowColor = 1080342006;
                } else {
                    color1 = -16743537;
                    color2 = -14235942;
                    glowColor = 1076283098;
                }
            } else if (isNight) {
                // Night time - purple/blue gradient
                color1 = -15108398;
                color2 = -10177034;
                glowColor = 1083230969;
            } else {
                // Day time - orange/yellow gradient
                color1 = -1683200;
                color2 = -18611;
                glowColor = 1090508111;
            }
            
            // Glow effect behind progress
            drawContext.fill(x - 1, y - 1, x + fillWidth + 1, y + barHeight + 1, glowColor);
            
            // Main progress fill with gradient effect
            this.renderGradientBar(drawContext, x, y, fillWidth, barHeight, color1, color2);
        }
        
        // Top highlight for 3D effect
        drawContext.fill(x, y, x + barWidth, y + 1, 1627389951);
        // Bottom shadow for 3D effect
        drawContext.fill(x, y + barHeight - 1, x + barWidth, y + barHeight, 805306368);
    }

    private void renderGradientBar(GuiGraphics drawContext, int x, int y, int width, int height, int color1, int color2) {
        // Vertical color gradient, one row at a time
        for (int i = 0; i < height; i++) {
            // The top row gets exactly color1 and the bottom row exactly color2. A 5-row bar uses
            // ratios 0, 0.25, 0.5, 0.75 and 1.
            float ratio = (float)i / (height - 1);
            int interpolatedColor = this.interpolateColor(color1, color2, ratio);
            drawContext.fill(x, y + i, x + width, y + i + 1, interpolatedColor);
        }
    }

    private int interpolateColor(int color1, int color2, float ratio) {
        // Masking after the shift yields 0..255 even for negative ARGB ints, whose sign would
        // otherwise fill the upper bits.
        int a1 = color1 >> 24 & 255;
        int r1 = color1 >> 16 & 255;
        int g1 = color1 >> 8 & 255;
        int b1 = color1 & 255;
        
        int a2 = color2 >> 24 & 255;
        int r2 = color2 >> 16 & 255;
        int g2 = color2 >> 8 & 255;
        int b2 = color2 & 255;
        
        // Each channel is blended linearly and truncated. A channel going from 0 to 255 at ratio
        // 0.5 gives 127.
        int a = (int)(a1 + (a2 - a1) * ratio);
        int r = (int)(r1 + (r2 - r1) * ratio);
        int g = (int)(g1 + (g2 - g1) * ratio);
        int b = (int)(b1 + (b2 - b1) * ratio);
        
        // For ratios in 0..1 every channel stays within 0..255, so the shifted values never
        // overlap when ORed back together.
        return a << 24 | r << 16 | g << 8 | b;
    }

    private void renderTimeIcon(GuiGraphics drawContext, int x, int y, boolean isNight, DayNightConfig config) {
        if (isNight) {
            this.renderMoonIcon(drawContext, x, y, config);
        } else {
            this.renderSunIcon(drawContext, x, y, config);
        }
    }

    /**
     * The offset shadow is drawn first, and the glow square, 2 pixels larger on every side, then
     * covers most of it. The disc, highlight and rays are painted over both.
     */
    private void renderSunIcon(GuiGraphics drawContext, int x, int y, DayNightConfig config) {
        int iconSize = config.getScaledIconSize();
        
        // Add subtle shadow
        drawContext.fill(x + 2, y + 2, x + iconSize + 2, y + iconSize + 2, -1610612736);
        
        // Glow around sun
        drawContext.fill(x - 2, y - 2, x + iconSize + 2, y + iconSize + 2, 1627361024);
        
        // Main sun body with gradient
        this.renderGradientCircle(drawContext, x, y, iconSize, -37120, -10496);
        
        // Sun center highlight
        int centerX = x + iconSize / 2;
        int centerY = y + iconSize / 2;
        // With iconSize 16, the highlight is 3 pixels and the icon center is x+8. Subtracting half
        // the highlight starts it at x+7, which centers it.
        int highlightSize = Math.max(2, iconSize / 5);
        this.renderGradientCircle(drawContext, centerX - highlightSize / 2, centerY - highlightSize / 2, highlightSize, -1056964609, 1627389951);
        
        // Sun rays
        int rayLength = Math.max(2, iconSize / 4);
        // With iconSize 16, rays are 4 long and 2 thick, and the floors keep them visible on very
        // small icons.
        int rayThickness = Math.max(1, iconSize / 8);
        
        // Horizontal rays
        drawContext.fill(x - rayLength, y + iconSize / 2 - rayThickness / 2, x - 1, y + iconSize / 2 + rayThickness / 2 + 1, -20480);
        drawContext.fill(x + iconSize + 1, y + iconSize / 2 - rayThickness / 2, x + iconSize + rayLength, y + iconSize / 2 + rayThickness / 2 + 1, -20480);
        
        // Vertical rays
        drawContext.fill(x + iconSize / 2 - rayThickness / 2, y - rayLength, x + iconSize / 2 + rayThickness / 2 + 1, y - 1, -20480);
        drawContext.fill(x + iconSize / 2 - rayThickness / 2, y + iconSize + 1, x + iconSize / 2 + rayThickness / 2 + 1, y + iconSize + rayLength, -20480);
        
        // Diagonal rays
        int diagOffset = (int)(rayLength * 0.7);
        
        // Top-left diagonal
        drawContext.fill(x - diagOffset, y - diagOffset, x - diagOffset + rayThickness, y - diagOffset + rayThickness, -20480);
        // Top-right diagonal
        drawContext.fill(x + iconSize + diagOffset - rayThickness, y - diagOffset, x + iconSize + diagOffset, y - diagOffset + rayThickness, -20480);
        // Bottom-left diagonal
        drawContext.fill(x - diagOffset, y + iconSize + diagOffset - rayThickness, x - diagOffset + rayThickness, y + iconSize + diagOffset, -20480);
        // Bottom-right diagonal
        drawContext.fill(x + iconSize + diagOffset - rayThickness, y + iconSize + diagOffset - rayThickness, x + iconSize + diagOffset, y + iconSize + diagOffset, -20480);
    }

    /**
     * The crescent is made by painting a smaller, darker disc over part of the light disc rather
     * than by masking pixels.
     */
    private void renderMoonIcon(GuiGraphics drawContext, int x, int y, DayNightConfig config) {
        int iconSize = config.getScaledIconSize();
        
        // Add subtle shadow
        drawContext.fill(x + 2, y + 2, x + iconSize + 2, y + iconSize + 2, -1610612736);
        
        // Glow around moon
        drawContext.fill(x - 2, y - 2, x + iconSize + 2, y + iconSize + 2, 1088479487);
        
        // Main moon body with gradient
        this.renderGradientCircle(drawContext, x, y, iconSize, -657921, -2039568);
        
        // Moon crescent shadow
        int shadowX = x + iconSize / 4;
        int shadowY = y + iconSize / 6;
        // With iconSize 16, the covering disc is 12 across and starts at x+4, y+2. This leaves the
        // light edge exposed on the upper left.
        this.renderGradientCircle(drawContext, shadowX, shadowY, iconSize * 3 / 4, -2141167488, 1077952608);
        
        // Moon craters
        int craterSize = Math.max(1, iconSize / 6);
        // Only the first crater uses the full craterSize; the other two use half. Below iconSize
        // 12 that half is 0, so those two rectangles have zero width.
        drawContext.fill(x + iconSize / 3, y + iconSize / 4, x + iconSize / 3 + craterSize, y + iconSize / 4 + craterSize, 1622192320);
        drawContext.fill(x + iconSize * 2 / 3, y + iconSize / 2, x + iconSize * 2 / 3 + craterSize / 2, y + iconSize / 2 + craterSize / 2, 1622192320);
        drawContext.fill(x + iconSize / 2, y + iconSize * 3 / 4, x + iconSize / 2 + craterSize / 2, y + iconSize * 3 / 4 + craterSize / 2, 1622192320);
    }

    /**
     * The cost grows with size squared because one fill call is issued per covered pixel.
     */
    private void renderGradientCircle(GuiGraphics drawContext, int x, int y, int size, int color1, int color2) {
        // Create a radial gradient effect for circles
        int radius = size / 2;
        
        for (int dy = 0; dy < size; dy++) {
            for (int dx = 0; dx < size; dx++) {
                // Distances are measured from (radius, radius) within the size-by-size box.
                int distX = dx - radius;
                int distY = dy - radius;
                double distance = Math.sqrt(distX * distX + distY * distY);
                
                // Pixels outside the radius are skipped, which cuts the square into a disc. With
                // size 16 and radius 8, the corner pixel at distance about 11.3 is left empty.
                if (distance <= radius) {
                    // The ratio is 0 at the center, giving color1, and 1 on the rim, giving
                    // color2. The pixel at (0, 8) lies 8 from the center, so it gets pure color2.
                    float ratio = (float)(distance / radius);
                    int color = this.interpolateColor(color1, color2, ratio);
                    drawContext.fill(x + dx, y + dy, x + dx + 1, y + dy + 1, color);
                }
            }
        }
    }
}
