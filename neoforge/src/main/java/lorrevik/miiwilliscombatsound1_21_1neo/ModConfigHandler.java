/*
 * Declares the mod's common config schema with NeoForge's ModConfigSpec builder and exposes each
 * setting as a static handle that the sound handler reads with get() each time an event fires. A
 * static initializer defines the values inside named sections opened with push and closed with
 * pop, then builds SPEC, which the mod's constructor registers. The push and pop calls must stay
 * balanced, and every define must come before build, because SPEC holds only what the builder held
 * at that point. Volumes become floats passed straight to playSound, and cooldowns are ticks that
 * the handler converts to milliseconds.
 */
package lorrevik.miiwilliscombatsound1_21_1neo;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfigHandler {
    /**
     * Declared above the static block, so the builder is already constructed when the block starts
     * defining values on it.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.DoubleValue HIT_VOLUME;
    public static final ModConfigSpec.DoubleValue CRIT_VOLUME;

    public static final ModConfigSpec.BooleanValue USE_CATEGORIZED_CRAFTING_SOUNDS;
    public static final ModConfigSpec.DoubleValue INVENTORY_CRAFT_VOLUME;
    public static final ModConfigSpec.DoubleValue TABLE_CRAFT_VOLUME;

    public static final ModConfigSpec.DoubleValue WOOD_CRAFT_VOLUME;
    public static final ModConfigSpec.DoubleValue MISC_CRAFT_VOLUME;
    public static final ModConfigSpec.DoubleValue NORMAL_CRAFT_VOLUME;
    public static final ModConfigSpec.DoubleValue TOOL_CRAFT_VOLUME;

    public static final ModConfigSpec.IntValue PLAYER_HIT_COOLDOWN;
    public static final ModConfigSpec.IntValue CRAFTING_COOLDOWN;

    public static final ModConfigSpec.ConfigValue<? extends List<? extends String>> CUSTOM_WEAPON_ITEMS;

    static {
        BUILDER.push("Combat Sounds");

        // Both combat volumes accept 0.0 to 2.0 and default to 1.0; the handler uses CRIT_VOLUME
        // only when the player is airborne with some fall distance.
        HIT_VOLUME = BUILDER
                .comment("Volume for normal hit sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("hit_volume", 1.0, 0.0, 2.0);

        CRIT_VOLUME = BUILDER
                .comment("Volume for critical/air hit sounds (Range: 0.0 - 1.0, Default: 0.7)")
                .defineInRange("crit_volume", 1.0, 0.0, 2.0);

        BUILDER.pop();

        BUILDER.push("Crafting Sounds");

        // Picks between the two crafting sound sets: true uses the four categorized volumes below,
        // false uses the inventory and table volumes.
        USE_CATEGORIZED_CRAFTING_SOUNDS = BUILDER
                .comment("Enable categorized crafting sounds. If true, different items play different sounds based on category (tools, wood, miscellaneous, normal). If false, uses the original simple crafting sounds (inventory vs crafting table).")
                .define("use_categorized_crafting_sounds", true);

        // Nested inside Crafting Sounds, so these keys sit one section deeper; the pop that
        // follows closes only this subsection.
        BUILDER.push("Old Crafting Sounds (used when categorized is disabled)");

        INVENTORY_CRAFT_VOLUME = BUILDER
                .comment("Volume for inventory crafting sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("inventory_craft_volume", 1.0, 0.0, 2.0);

        TABLE_CRAFT_VOLUME = BUILDER
                .comment("Volume for crafting table sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("table_craft_volume", 1.0, 0.0, 2.0);

        BUILDER.pop();

        BUILDER.push("New Categorized Crafting Sounds (used when categorized is enabled)");

        // Like every volume here, these accept 0.0 to 2.0 and default to 1.0; armor crafts also
        // use TOOL_CRAFT_VOLUME.
        WOOD_CRAFT_VOLUME = BUILDER
                .comment("Volume for wood crafting sounds (wood planks, etc.) (Range: 0.0 - 1.0, Default: 0.6)")
                .defineInRange("wood_craft_volume", 1.0, 0.0, 2.0);

        MISC_CRAFT_VOLUME = BUILDER
                .comment("Volume for miscellaneous item sounds (flint and steel, etc.) (Range: 0.0 - 1.0, Default: 0.6)")
                .defineInRange("misc_craft_volume", 1.0, 0.0, 2.0);

        NORMAL_CRAFT_VOLUME = BUILDER
                .comment("Volume for normal item sounds (bread, etc.) (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("normal_craft_volume", 1.0, 0.0, 2.0);

        TOOL_CRAFT_VOLUME = BUILDER
                .comment("Volume for tool crafting sounds (pickaxes, swords, axes, shovels) (Range: 0.0 - 1.0, Default: 0.7)")
                .defineInRange("tool_craft_volume", 1.0, 0.0, 2.0);

        BUILDER.pop();

        // Closes the outer Crafting Sounds section; without it Cooldowns and the weapon list would
        // nest inside it.
        BUILDER.pop();

        BUILDER.push("Cooldowns");

        // Ticks from 0 to 100; the handler multiplies by 50, so the default 10 becomes a 500 ms
        // gap between hit sounds and 0 removes the gap.
        PLAYER_HIT_COOLDOWN = BUILDER
                .comment("Cooldown for player hit sounds in ticks (20 ticks = 1 second, Default: 10 = 0.5 seconds)")
                .defineInRange("player_hit_cooldown", 10, 0, 100);

        CRAFTING_COOLDOWN = BUILDER
                .comment("Cooldown for crafting sounds in ticks (20 ticks = 1 second, Default: 5 = 0.25 seconds)")
                .defineInRange("crafting_cooldown", 5, 0, 100);

        BUILDER.pop();

        BUILDER.push("Custom Weapon Items");

        // Entries are compared as exact registry id strings of the main-hand item; the validator
        // accepts only String elements and the default is an empty list.
        CUSTOM_WEAPON_ITEMS = BUILDER
                .comment("All SWORDS, AXES, PICKAXES and SHOVELS (including modded) are AUTO-SUPPORTED via tags! Add other custom weapons here (e.g., modname:custom_weapon)")
                .defineList("weapon_items", List.of(), obj -> obj instanceof String);

        BUILDER.pop();

        // Built last so the spec contains every value defined above.
        SPEC = BUILDER.build();
    }
}
