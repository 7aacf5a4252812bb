package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

/** Stand-in for a button: a click hands it to its IPressable. */
public class Button extends Widget {
    private final IPressable onPress;

    public Button(int x, int y, int width, int height, String message, IPressable onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public void onClick(double mouseX) {
        this.onPress.onPress(this);
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
