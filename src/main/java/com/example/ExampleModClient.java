/*
 * Wires the HUD into Forge on the client. The outer subscriber registers the key binding during
 * client setup. A nested subscriber draws the bar after each full overlay pass and, at the end of
 * each client tick, drains presses of that key to open the config screen.
 */
package com.example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * ExampleMod client-side initialization
 */
@Mod.EventBusSubscriber(modid = "daynightprogressbar", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ExampleModClient {

    // Keybinding for configuration screen
    private static final KeyBinding TOGGLE = new KeyBinding(
        "key.daynightprogressbar.toggle", 
        297, // F8 key
        "category.daynightprogressbar"
    );
    
    // HUD renderer instance
    private static final DayNightProgressBarRenderer HUD = new DayNightProgressBarRenderer();

    @SubscribeEvent
    public static void setupClient(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(TOGGLE);
    }

    /**
     * No bus is given, so this class subscribes on Forge's default bus, where overlay and tick
     * events are posted.
     */
    @Mod.EventBusSubscriber(modid = "daynightprogressbar", value = Dist.CLIENT)
    public static final class ClientEvents {

        @SubscribeEvent
        public static void render(RenderGameOverlayEvent.Post event) {
            // Filtering on ALL draws the bar once per frame rather than once per overlay element.
            if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
                HUD.onHudRender(
                    new GuiGraphics(event.getWindow().func_198107_o(), event.getWindow().func_198087_p()),
                    event.getPartialTicks()
                );
            }
        }

        @SubscribeEvent
        public static void onTick(TickEvent.ClientTickEvent event) {
            // Client ticks fire in a START and an END phase; acting only on END handles each press
            // once per tick.
            if (event.phase != TickEvent.Phase.END) return;

            Minecraft client = Minecraft.func_71410_x();
            
            // Consume every queued key press
            while (TOGGLE.func_151468_f()) {
                // Presses that arrive while field_71462_r is set or field_71439_g is null are
                // still consumed by the loop, then discarded.
                if (client.field_71462_r == null && client.field_71439_g != null) {
                    client.func_147108_a(new DayNightConfigScreen(null));
                }
            }
        }
    }
}
