package net.minecraft.client.gui.widget;

/** Stand-in for a slider: a click sets its value from where it lands, 0 at the left edge to 1 at the right. */
public abstract class AbstractSlider extends Widget {
    protected double value;

    protected AbstractSlider(int x, int y, int width, int height, double value) {
        super(x, y, width, height, "");
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    public void onClick(double mouseX) {
        this.value = Math.max(0.0, Math.min(1.0, (mouseX - this.x) / (this.width - 1)));
        this.applyValue();
        this.updateMessage();
    }
}
