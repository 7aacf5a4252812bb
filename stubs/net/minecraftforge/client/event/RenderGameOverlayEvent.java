/*
 * Posts carry window and element; partial ticks stay 0, unlike Forge.
 */
package net.minecraftforge.client.event;

import net.minecraft.client.MainWindow;

/** Stand-in for Forge's HUD events: one per overlay element, ALL last. */
public class RenderGameOverlayEvent {
    public enum ElementType {
        HOTBAR,
        CHAT,
        ALL
    }

    public static class Post {
        private final MainWindow window;
        private final ElementType type;

        public Post(MainWindow window, ElementType type) {
            this.window = window;
            this.type = type;
        }

        public MainWindow getWindow() {
            return this.window;
        }

        public ElementType getType() {
            return this.type;
        }

        public float getPartialTicks() {
            return 0.0F;
        }
    }
}
