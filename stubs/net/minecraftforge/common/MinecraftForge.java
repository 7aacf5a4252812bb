package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;

/** Stand-in for Forge's bus of game events: overlay rendering and ticks. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
