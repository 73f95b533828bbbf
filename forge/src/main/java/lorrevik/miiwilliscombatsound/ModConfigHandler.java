/*
 * Builds one ForgeConfigSpec in a static initializer, grouping volume, cooldown and weapon-list
 * entries into three sections. Each push opens a section that the matching pop closes. SPEC is
 * built only after every value is defined, so all value handles belong to it. The combat sound
 * handler reads these values through get() on each event.
 */
package lorrevik.miiwilliscombatsound;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigHandler {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last in the static block and registered by the mod constructor as a COMMON config.
     */
    public static final ForgeConfigSpec SPEC;

    // Volume settings
    public static final ForgeConfigSpec.DoubleValue HIT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue CRIT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue INVENTORY_CRAFT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue TABLE_CRAFT_VOLUME;

    // Timing settings
    public static final ForgeConfigSpec.IntValue PLAYER_HIT_COOLDOWN;
    public static final ForgeConfigSpec.IntValue CRAFTING_COOLDOWN;

    // Custom items
    public static final ForgeConfigSpec.ConfigValue<? extends List<? extends String>> CUSTOM_WEAPON_ITEMS;

    static {
        BUILDER.push("Sound Volumes");

        HIT_VOLUME = BUILDER
                .comment("Volume for normal hit sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("hit_volume", 0.5, 0.0, 1.0);

        CRIT_VOLUME = BUILDER
                .comment("Volume for critical/air hit sounds (Range: 0.0 - 1.0, Default: 0.7)")
                .defineInRange("crit_volume", 0.7, 0.0, 1.0);

        INVENTORY_CRAFT_VOLUME = BUILDER
                .comment("Volume for inventory crafting sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("inventory_craft_volume", 0.5, 0.0, 1.0);

        TABLE_CRAFT_VOLUME = BUILDER
                .comment("Volume for crafting table sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("table_craft_volume", 0.5, 0.0, 1.0);

        BUILDER.pop();

        BUILDER.push("Cooldowns");

        // Ticks, which the handler turns into milliseconds at 50 ms each: the default 10 gives a
        // 500 ms gap between hit sounds, and 0 lets every hit play.
        PLAYER_HIT_COOLDOWN = BUILDER
                .comment("Cooldown for player hit sounds in ticks (20 ticks = 1 second, Default: 10 = 0.5 seconds)")
                .defineInRange("player_hit_cooldown", 10, 0, 100);

        // The default 5 becomes a 250 ms gap between crafting sounds.
        CRAFTING_COOLDOWN = BUILDER
                .comment("Cooldown for crafting sounds in ticks (20 ticks = 1 second, Default: 5 = 0.25 seconds)")
                .defineInRange("crafting_cooldown", 5, 0, 100);

        BUILDER.pop();

        BUILDER.push("Custom Weapon Items");

        // Entries are compared with the held item's full registry id string, such as
        // namespace:path. The validator only rejects non-string elements, so an unknown id is
        // accepted but never matches.
        CUSTOM_WEAPON_ITEMS = BUILDER
                .comment("All SWORDS, AXES, PICKAXES and SHOVELS (including modded) are AUTO-SUPPORTED via tags! Add other custom weapons here (e.g., modname:custom_weapon)")
                .defineList("weapon_items", List.of(), o -> o instanceof String);

        BUILDER.pop();

        // Must come after the last pop so every section is closed before building.
        SPEC = BUILDER.build();
    }
}
