package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import stubs.Game;

/** Stand-in for Minecraft 1.20.1's ItemStack: m_204117_ is(TagKey), m_41720_ getItem(). */
public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return Game.tagged(item, tag);
    }

    public Item m_41720_() {
        return item;
    }
}
