package net.minecraft.client.world;

/** Stand-in for the joined world: its day time and weather, set by the launcher. */
public class ClientWorld {
    public long dayTime;
    public boolean raining;
    public boolean thundering;

    public long func_72820_D() {
        return this.dayTime;
    }

    public boolean func_72896_J() {
        return this.raining;
    }

    public boolean func_72911_I() {
        return this.thundering;
    }
}
