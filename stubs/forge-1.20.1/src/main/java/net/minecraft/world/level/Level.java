package net.minecraft.world.level;

/** Stand-in for Minecraft 1.20.1's Level: f_46443_ is isClientSide. */
public class Level {
    public final boolean f_46443_;

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }
}
