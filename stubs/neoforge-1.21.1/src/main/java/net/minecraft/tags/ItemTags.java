/*
 * Membership is by id ending, not data packs.
 */
package net.minecraft.tags;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft 1.21.1's ItemTags. */
public final class ItemTags {
    public static final TagKey<Item> SWORDS = new TagKey<>("minecraft:swords");
    public static final TagKey<Item> AXES = new TagKey<>("minecraft:axes");
    public static final TagKey<Item> PICKAXES = new TagKey<>("minecraft:pickaxes");
    public static final TagKey<Item> SHOVELS = new TagKey<>("minecraft:shovels");
    public static final TagKey<Item> PLANKS = new TagKey<>("minecraft:planks");
}
