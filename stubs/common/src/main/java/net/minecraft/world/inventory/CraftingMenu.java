package net.minecraft.world.inventory;

/** Stand-in for Minecraft's CraftingMenu. */
public class CraftingMenu extends AbstractContainerMenu {
}
