package net.minecraft.client;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the game window: the GUI-scaled size, and the frame image all drawing goes to.
 */
public class MainWindow {
    public BufferedImage frame;

    public MainWindow() {
        this.setSize(427, 240);
    }

    public int func_198107_o() {
        return this.frame.getWidth();
    }

    public int func_198087_p() {
        return this.frame.getHeight();
    }

    public void setSize(int width, int height) {
        this.frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        this.clear();
    }

    /** A blank frame: plain sky where the world would be. */
    public void clear() {
        Graphics2D graphics = this.frame.createGraphics();
        graphics.setColor(new Color(0x7BA4D9));
        graphics.fillRect(0, 0, this.frame.getWidth(), this.frame.getHeight());
        graphics.dispose();
    }
}
