package net.minecraft.resources;

/** Stand-in for Minecraft 1.20.1's ResourceLocation. */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
