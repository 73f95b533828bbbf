/*
 * Holds one item and no count.
 */
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import stubs.Game;

/** Stand-in for Minecraft 1.21.1's ItemStack. */
public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean is(TagKey<Item> tag) {
        return Game.tagged(item, tag);
    }

    public Item getItem() {
        return item;
    }
}
