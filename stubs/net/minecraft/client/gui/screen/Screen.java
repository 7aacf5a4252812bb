/*
 * init rebuilds the widget list on each open; a click reaches the first widget under it.
 */
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.StringTextComponent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a game screen: its widgets, drawn, clicked and sent keys by the game. */
public class Screen extends AbstractGui {
    public final List<Widget> buttons = new ArrayList<>();
    protected Minecraft minecraft;
    protected FontRenderer font;
    public int width;
    public int height;

    /**
     * The title is dropped here, unlike the game's Screen, which keeps it.
     */
    protected Screen(StringTextComponent title) {
    }

    protected void init() {
    }

    protected <T extends Widget> T addButton(T widget) {
        this.buttons.add(widget);
        return widget;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : this.buttons) {
            widget.render(this.font);
        }
    }

    public void onClose() {
        this.minecraft.func_147108_a(null);
    }

    public void removed() {
    }

    /** Game side from here. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = new FontRenderer();
        this.width = width;
        this.height = height;
        this.buttons.clear();
        this.init();
    }

    public void mouseClicked(double mouseX, double mouseY) {
        for (Widget widget : this.buttons) {
            if (widget.isMouseOver(mouseX, mouseY)) {
                widget.onClick(mouseX);
                return;
            }
        }
    }

    /** Esc closes the screen. */
    public void keyPressed(int keyCode) {
        if (keyCode == 256) {
            this.onClose();
        }
    }
}
