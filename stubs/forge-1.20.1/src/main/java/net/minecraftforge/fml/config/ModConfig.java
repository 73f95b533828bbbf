package net.minecraftforge.fml.config;

/** Stand-in for Forge 1.20.1's ModConfig: its types name the config files. */
public class ModConfig {
    public enum Type {
        COMMON
    }
}
