package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import java.awt.Color;
import java.awt.Graphics2D;

/** Stand-in for the game's drawing helpers, drawing onto the window's frame. */
public class AbstractGui {
    /** Blends the rectangle onto the frame, alpha over what is there. */
    public static void fill(int x1, int y1, int x2, int y2, int argb) {
        Graphics2D graphics = Minecraft.func_71410_x().window.frame.createGraphics();
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        graphics.dispose();
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int rgb) {
        font.draw(text, x - font.width(text) / 2, y, rgb);
    }
}
