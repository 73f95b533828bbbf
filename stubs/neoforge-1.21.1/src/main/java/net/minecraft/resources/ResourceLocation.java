/*
 * Joins the id without the real character checks.
 */
package net.minecraft.resources;

/** Stand-in for Minecraft 1.21.1's ResourceLocation. */
public final class ResourceLocation {
    private final String id;

    private ResourceLocation(String id) {
        this.id = id;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace + ":" + path);
    }

    @Override
    public String toString() {
        return id;
    }
}
