package net.minecraft.client.settings;

/** Stand-in for a key binding: the presses queued on it until they are used up. */
public class KeyBinding {
    public final String name;
    public final int keyCode;
    public final String category;
    private int presses;

    public KeyBinding(String name, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public void press() {
        this.presses++;
    }

    /** True while a press is queued, using one up. */
    public boolean func_151468_f() {
        if (this.presses == 0) {
            return false;
        }
        this.presses--;
        return true;
    }
}
