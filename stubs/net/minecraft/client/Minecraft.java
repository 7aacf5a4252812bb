package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client: the running game's state, read by the mod and set by the launcher. */
public class Minecraft {
    private static final Minecraft GAME = new Minecraft();

    public final MainWindow window = new MainWindow();
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    public Screen field_71462_r;
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public GameSettings field_71474_y = new GameSettings();

    public static Minecraft func_71410_x() {
        return GAME;
    }

    /** Removes the open screen, then opens this one (null closes it) at the GUI size. */
    public void func_147108_a(Screen screen) {
        if (this.field_71462_r != null) {
            this.field_71462_r.removed();
        }
        this.field_71462_r = screen;
        if (screen != null) {
            screen.init(this, this.window.func_198107_o(), this.window.func_198087_p());
        }
    }
}
