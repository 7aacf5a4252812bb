package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for Forge's client setup event, posted on the mod bus once the mods are loaded. */
public class FMLClientSetupEvent {
}
