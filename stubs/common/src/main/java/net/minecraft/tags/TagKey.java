package net.minecraft.tags;

/** Stand-in for Minecraft's TagKey. */
public record TagKey<T>(String location) {
}
