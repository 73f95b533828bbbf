package net.minecraft.world.level;

/** Stand-in for Minecraft 1.21.1's Level. */
public record Level(boolean isClientSide) {
}
