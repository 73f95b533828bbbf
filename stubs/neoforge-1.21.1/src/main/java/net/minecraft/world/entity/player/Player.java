/*
 * The held item is a plain field here, not read from an inventory.
 */
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import stubs.Game;

/** Stand-in for Minecraft 1.21.1's Player; its sounds go to stubs.Game. */
public class Player extends LivingEntity {
    private final Level level;
    public boolean onGround = true;
    public float fallDistance;
    public AbstractContainerMenu containerMenu;
    public ItemStack mainHand;

    public Player(boolean clientSide) {
        level = new Level(clientSide);
    }

    public Level level() {
        return level;
    }

    public boolean onGround() {
        return onGround;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        Game.play(sound.location().toString(), volume, pitch);
    }
}
