package net.minecraft.tags;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft 1.20.1's ItemTags: SWORDS, AXES, PICKAXES, SHOVELS under their SRG names. */
public final class ItemTags {
    public static final TagKey<Item> f_271388_ = new TagKey<>("minecraft:swords");
    public static final TagKey<Item> f_271207_ = new TagKey<>("minecraft:axes");
    public static final TagKey<Item> f_271360_ = new TagKey<>("minecraft:pickaxes");
    public static final TagKey<Item> f_271138_ = new TagKey<>("minecraft:shovels");
}
