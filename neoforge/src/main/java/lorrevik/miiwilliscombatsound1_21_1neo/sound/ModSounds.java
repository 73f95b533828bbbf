/*
 * Holds the namespaced ids of the mod's sounds; CombatSoundHandler turns each into a SoundEvent
 * with createVariableRangeEvent every time it plays one.
 */
package lorrevik.miiwilliscombatsound1_21_1neo.sound;

import static lorrevik.miiwilliscombatsound1_21_1neo.MiiWillisCombatSound1_21_1neo.MOD_ID;

import net.minecraft.resources.ResourceLocation;

/**
 * Only ids are held here; paths must stay lowercase to be valid ResourceLocations and all share
 * the MOD_ID namespace.
 */
public class ModSounds {
    public static final ResourceLocation HIT_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "hit");
    public static final ResourceLocation CRIT_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "crit");
    public static final ResourceLocation INVENTORY_CRAFT_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "inventory_craft");
    public static final ResourceLocation TABLE_CRAFT_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "table_craft");
    /**
     * Played for crafted armor and tools alike, at the tool craft volume.
     */
    public static final ResourceLocation STONEWORKBENCHES_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "stoneworkbenches");
    public static final ResourceLocation WORKBENCH_SOUND2_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "workbench_sound2");
    /**
     * Played for the miscellaneous category: flint and steel, fire charge, clock and both
     * compasses.
     */
    public static final ResourceLocation TOOLSCRAFTING_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "toolscrafting");
    /**
     * The fallback sound for any crafted item that no earlier category matches.
     */
    public static final ResourceLocation WORKBENCH_SAWING3_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "workbench_sawing3");
}
