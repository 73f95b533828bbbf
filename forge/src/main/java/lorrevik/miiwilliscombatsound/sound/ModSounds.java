/*
 * Holds the ids, namespaced by MOD_ID, that the combat handler turns into SoundEvents for normal
 * hit, airborne crit, inventory crafting and crafting-table sounds.
 */
package lorrevik.miiwilliscombatsound.sound;

import static lorrevik.miiwilliscombatsound.MiiWillisCombatSound.MOD_ID;

import net.minecraft.resources.ResourceLocation;

public class ModSounds {
    public static final ResourceLocation HIT_ID = new ResourceLocation(MOD_ID, "hit");
    public static final ResourceLocation CRIT_ID = new ResourceLocation(MOD_ID, "crit");
    public static final ResourceLocation INVENTORY_CRAFT_ID = new ResourceLocation(MOD_ID, "inventory_craft");
    public static final ResourceLocation TABLE_CRAFT_ID = new ResourceLocation(MOD_ID, "table_craft");
}
