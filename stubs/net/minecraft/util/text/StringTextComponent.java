package net.minecraft.util.text;

/** Stand-in for the game's text component: a screen's title. */
public class StringTextComponent {
    public StringTextComponent(String text) {
    }
}
