package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import stubs.Game;

/** Stand-in for Minecraft 1.20.1's BuiltInRegistries: f_257033_ is ITEM, kept by stubs.Game. */
public final class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = item -> {
        String[] id = Game.id(item).split(":", 2);
        return new ResourceLocation(id[0], id[1]);
    };

    /** Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: m_7981_ is getKey. */
    public interface Registry<T> {
        ResourceLocation m_7981_(T value);
    }
}
