package net.minecraft.world.item;

/** Stand-in for Minecraft's Item; stubs.Game registers them by id. */
public class Item {
}
