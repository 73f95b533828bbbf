/*
 * Entry point that NeoForge builds from the mod id; its constructor registers the common config
 * spec so the settings load before the sound handler reads them.
 */
package lorrevik.miiwilliscombatsound1_21_1neo;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(MiiWillisCombatSound1_21_1neo.MOD_ID)
public class MiiWillisCombatSound1_21_1neo {
    public static final String MOD_ID = "miiwilliscombatsound1_21_1neo";
    public MiiWillisCombatSound1_21_1neo(ModContainer modContainer) {

        modContainer.registerConfig(ModConfig.Type.COMMON, ModConfigHandler.SPEC);
    }
}
