package net.minecraft.client;

/** Stand-in for the game's settings: whether F1 hid the GUI. */
public class GameSettings {
    public boolean field_74319_N;
}
