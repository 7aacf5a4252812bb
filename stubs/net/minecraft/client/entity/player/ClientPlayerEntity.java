package net.minecraft.client.entity.player;

/** Stand-in for the player, present once a world is joined. */
public class ClientPlayerEntity {
}
