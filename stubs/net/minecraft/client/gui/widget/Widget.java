/*
 * Draws each widget as a black-edged grey box with its label centred in white; clicks land in a
 * half-open box.
 */
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;

/** Stand-in for a screen widget: a box with its label. */
public abstract class Widget extends AbstractGui {
    protected final int x, y, width, height;
    private String message;

    protected Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** The label, as the launcher prints it. */
    public String toString() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    public abstract void onClick(double mouseX);

    public void render(FontRenderer font) {
        fill(this.x, this.y, this.x + this.width, this.y + this.height, 0xFF000000);
        fill(this.x + 1, this.y + 1, this.x + this.width - 1, this.y + this.height - 1, 0xFF6F6F6F);
        this.drawCenteredString(font, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2, 0xFFFFFF);
    }
}
