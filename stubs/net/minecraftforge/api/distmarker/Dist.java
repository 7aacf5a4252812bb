package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's sides: a mod's subscribers name the sides they run on. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
