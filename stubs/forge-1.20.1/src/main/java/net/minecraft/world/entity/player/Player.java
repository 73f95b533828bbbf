package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import stubs.Game;

/**
 * Stand-in for Minecraft 1.20.1's Player, under its SRG names: m_9236_ level(), m_20096_ onGround(),
 * f_19789_ fallDistance, f_36096_ containerMenu, m_21205_ getMainHandItem(), m_5496_ playSound.
 */
public class Player extends LivingEntity {
    private final Level level;
    public boolean onGround = true;
    public float f_19789_;
    public AbstractContainerMenu f_36096_;
    public ItemStack mainHand;

    public Player(boolean clientSide) {
        level = new Level(clientSide);
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        Game.play(sound.location().toString(), volume, pitch);
    }
}
