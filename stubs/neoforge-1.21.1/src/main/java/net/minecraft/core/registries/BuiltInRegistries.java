package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import stubs.Game;

/** Stand-in for Minecraft 1.21.1's BuiltInRegistries: ITEM is kept by stubs.Game. */
public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = item -> {
        String[] id = Game.id(item).split(":", 2);
        return ResourceLocation.fromNamespaceAndPath(id[0], id[1]);
    };

    /** Stand-in for Minecraft 1.21.1's net.minecraft.core.Registry. */
    public interface Registry<T> {
        ResourceLocation getKey(T value);
    }
}
