/*
 * Loads configs upon registration, unlike NeoForge.
 */
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import stubs.Config;

/** Stand-in for NeoForge's ModContainer. */
public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public void registerConfig(ModConfig.Type type, Config spec) {
        spec.load(modId, type);
    }
}
