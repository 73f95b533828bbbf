/*
 * Forge loads this class as the mod entry point; its constructor registers the COMMON config spec
 * and subscribes the instance to the Forge event bus.
 */
package lorrevik.miiwilliscombatsound;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(MiiWillisCombatSound.MOD_ID)
public class MiiWillisCombatSound {
    /**
     * Namespace shared by the sound ids and the event subscriber's modid.
     */
    public static final String MOD_ID = "miiwilliscombatsound";

    public MiiWillisCombatSound() {
        // Register config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigHandler.SPEC);

        // Register for events
        MinecraftForge.EVENT_BUS.register(this);
    }
}
