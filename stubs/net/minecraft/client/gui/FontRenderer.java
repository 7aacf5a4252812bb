package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

/** Stand-in for the game's font: text drawn onto the frame in a plain font, 9 px high. */
public class FontRenderer {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

    public int width(String text) {
        return this.graphics().getFontMetrics().stringWidth(text);
    }

    /** Draws text whose top edge is at y. */
    public void draw(String text, int x, int y, int rgb) {
        Graphics2D graphics = this.graphics();
        graphics.setColor(new Color(rgb));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent() - 1);
        graphics.dispose();
    }

    private Graphics2D graphics() {
        Graphics2D graphics = Minecraft.func_71410_x().window.frame.createGraphics();
        graphics.setFont(FONT);
        return graphics;
    }
}
