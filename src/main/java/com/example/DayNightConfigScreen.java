/*
 * Builds the settings screen for the HUD bar. init lays out a centered column of five widgets that
 * write straight into the DayNightConfig instance as they are clicked or dragged, and the config
 * is saved when the screen closes. render dims the background, lets the superclass draw the
 * widgets, then draws the title lines.
 */
package com.example;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.AbstractSlider;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public final class DayNightConfigScreen extends Screen {
    private final Screen parent;
    private final DayNightConfig config = DayNightConfig.getInstance();

    public DayNightConfigScreen(Screen parent) {
        super(new StringTextComponent("Day/Night Progress Bar Config"));
        this.parent = parent;
    }

    protected void init() {
        // Worked layout for height 240: y = max(54, 47) = 54 and spacing = (240-54-26)/4 = 40,
        // clamped to 30. Rows therefore sit at 54, 84, 114, 144 and 174, since each later widget
        // advances y inside its own constructor call.
        int x = this.width / 2 - 100;
        
        // Center the button column vertically, keeping it below the title area
        int y = Math.max(54, (this.height - 146) / 2);
        // Spacing between rows, clamped to 23..30 so the column fits the screen
        int spacing = Math.max(23, Math.min(30, (this.height - y - 26) / 4));

        // Enabled toggle
        this.addButton(new Button(x, y, 200, 20, "HUD: " + (this.config.enabled ? "Enabled" : "Disabled"), (btn) -> {
            this.config.enabled = !this.config.enabled;
            btn.setMessage("HUD: " + (this.config.enabled ? "Enabled" : "Disabled"));
        }));

        // Scale slider
        AbstractSlider scaleSlider = new AbstractSlider(x, y += spacing, 200, 20, (this.config.scale - 0.5) / 1.5) {
            {
                // The instance initializer runs after the AbstractSlider constructor, so the label
                // shows the current scale from the first frame.
                this.updateMessage();
            }

            protected void updateMessage() {
                this.setMessage("Scale: " + String.format("%.1f", DayNightConfigScreen.this.config.scale));
            }

            protected void applyValue() {
                // This is the inverse of the starting-value mapping, turning slider 0..1 into
                // scale 0.5..2.0. For example, scale 1.25 starts the slider at 0.5, and 0.5 maps
                // back to 0.5 + 0.75 = 1.25.
                DayNightConfigScreen.this.config.scale = 0.5F + (float)(this.value * 1.5);
            }
        };
        this.addButton(scaleSlider);

        // Position button
        this.addButton(new Button(x, y += spacing, 200, 20, "Position: " + this.config.position.getDisplayName(), (btn) -> {
            this.config.position = this.config.position.next();
            btn.setMessage("Position: " + this.config.position.getDisplayName());
        }));

        // Weather effects toggle
        this.addButton(new Button(x, y += spacing, 200, 20, "Weather Effects: " + (this.config.weatherEffects ? "Yes" : "No"), (btn) -> {
            this.config.weatherEffects = !this.config.weatherEffects;
            btn.setMessage("Weather Effects: " + (this.config.weatherEffects ? "Yes" : "No"));
        }));

        // Done button
        this.addButton(new Button(this.width / 2 - 50, y += spacing, 100, 20, "Done", (btn) -> {
            this.onClose();
        }));
    }

    public void onClose() {
        this.config.save();
        this.minecraft.func_147108_a(this.parent);
    }

    public void removed() {
        // Saves here as well as in onClose, so the settings are written even when the screen is
        // left without onClose.
        this.config.save();
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.fill(0, 0, this.width, this.height, -1072689136);
        this.fill(0, 0, this.width, 60, Integer.MIN_VALUE);
        // Widgets are drawn after both fills and before the text, so the titles at y 20 and 40
        // land over the 60-pixel top band.
        super.render(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.font, "Day/Night Progress Bar Config", this.width / 2, 20, 16777215);
        this.drawCenteredString(this.font, "Configure your Day/Night Progress Bar", this.width / 2, 40, 11184810);
    }
}
