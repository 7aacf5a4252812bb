package com.example;

import net.minecraft.client.gui.AbstractGui;

/**
 * What the HUD draws on: the GUI's scaled size, with fills handed on to the game.
 */
public class GuiGraphics {
    private final int guiWidth;
    private final int guiHeight;

    public GuiGraphics(int guiWidth, int guiHeight) {
        this.guiWidth = guiWidth;
        this.guiHeight = guiHeight;
    }

    public int guiWidth() {
        return this.guiWidth;
    }

    public int guiHeight() {
        return this.guiHeight;
    }

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        AbstractGui.fill(x1, y1, x2, y2, argb);
    }
}
