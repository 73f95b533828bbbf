package net.minecraft.world.inventory;

/** Stand-in for Minecraft's InventoryMenu. */
public class InventoryMenu extends AbstractContainerMenu {
}
