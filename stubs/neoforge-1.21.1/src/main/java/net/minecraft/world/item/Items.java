/*
 * Lists nine items, which stubs.Game registers when this class first loads.
 */
package net.minecraft.world.item;

import stubs.Game;

/** Stand-in for Minecraft 1.21.1's Items: each is the item registered under its id in stubs.Game. */
public final class Items {
    public static final Item WOODEN_PICKAXE = Game.item("minecraft:wooden_pickaxe");
    public static final Item WOODEN_SWORD = Game.item("minecraft:wooden_sword");
    public static final Item WOODEN_AXE = Game.item("minecraft:wooden_axe");
    public static final Item WOODEN_SHOVEL = Game.item("minecraft:wooden_shovel");
    public static final Item FLINT_AND_STEEL = Game.item("minecraft:flint_and_steel");
    public static final Item FIRE_CHARGE = Game.item("minecraft:fire_charge");
    public static final Item CLOCK = Game.item("minecraft:clock");
    public static final Item COMPASS = Game.item("minecraft:compass");
    public static final Item RECOVERY_COMPASS = Game.item("minecraft:recovery_compass");
}
