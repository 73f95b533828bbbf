/*
 * Loads registered configs immediately, unlike Forge.
 */
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.ModConfig;
import stubs.Config;

/** Stand-in for Forge 1.20.1's ModLoadingContext. */
public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public String activeModId;

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public void registerConfig(ModConfig.Type type, Config spec) {
        spec.load(activeModId, type);
    }
}
