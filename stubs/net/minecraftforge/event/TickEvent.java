package net.minecraftforge.event;

/** Stand-in for Forge's tick events: each tick is posted at its START, then its END. */
public class TickEvent {
    public enum Phase {
        START,
        END
    }

    public static class ClientTickEvent {
        public final Phase phase;

        public ClientTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
