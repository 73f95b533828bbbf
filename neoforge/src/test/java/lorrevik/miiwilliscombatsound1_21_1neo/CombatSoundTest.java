/*
 * Runs the NeoForge handler through Main and compares the sounds recorded in Game.PLAYED. Each
 * test deletes the config file, reloads defaults, forces both cooldowns to 0 and clears the
 * record; values are then changed either with set on the live value or by editing the TOML text
 * and reloading. Every volume defaults to 1.0 here.
 */
package lorrevik.miiwilliscombatsound1_21_1neo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import lorrevik.miiwilliscombatsound1_21_1neo.event.CombatSoundHandler;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import stubs.Game;

class CombatSoundTest {
    static final Path FILE = Path.of("config", "miiwilliscombatsound1_21_1neo-common.toml");

    static {
        NeoForge.EVENT_BUS.register(CombatSoundHandler.class);
    }

    @BeforeEach
    void load() throws Exception {
        Files.deleteIfExists(FILE);
        edit("", "");
    }

    /**
     * Reloads, then zeroes both cooldowns and clears the recorded sounds so each assertion sees
     * only later events.
     */
    static void edit(String from, String to) throws Exception {
        if (Files.exists(FILE))
            Files.writeString(FILE, Files.readString(FILE).replace(from, to));
        Main.load(MiiWillisCombatSound1_21_1neo.class);
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(0);
        ModConfigHandler.CRAFTING_COOLDOWN.set(0);
        Game.PLAYED.clear();
    }

    /**
     * Trims a recorded line to its sound path and volume, for example toolscrafting 0.4.
     */
    static List<String> played() {
        return Game.PLAYED.stream().map(line -> line.replaceAll("\\w+:(\\w+) volume (\\S+) .*", "$1 $2")).toList();
    }

    @Test
    void categorizedCraftingTakesTheFirstMatchingCategory() {
        // Distinct volumes make each category visible: the chestplate is armor, and the pickaxe
        // and wooden sword are tools because the tool check runs before the wood check; only the
        // planks reach wood.
        ModConfigHandler.TOOL_CRAFT_VOLUME.set(0.2);
        ModConfigHandler.WOOD_CRAFT_VOLUME.set(0.3);
        ModConfigHandler.MISC_CRAFT_VOLUME.set(0.4);
        ModConfigHandler.NORMAL_CRAFT_VOLUME.set(0.6);
        for (String item : List.of("iron_chestplate", "iron_pickaxe", "wooden_sword", "oak_planks", "flint_and_steel", "bread"))
            Main.craft("table", "minecraft:" + item);
        assertEquals(List.of("stoneworkbenches 0.2", "stoneworkbenches 0.2", "stoneworkbenches 0.2", "workbench_sound2 0.3",
                "toolscrafting 0.4", "workbench_sawing3 0.6"), played());
    }

    @Test
    void simpleCraftingWhenNotCategorized() {
        // With categories off, the open menu decides and the furnace craft plays nothing.
        ModConfigHandler.USE_CATEGORIZED_CRAFTING_SOUNDS.set(false);
        Main.craft("table", "minecraft:bread");
        Main.craft("inventory", "minecraft:bread");
        Main.craft("furnace", "minecraft:bread");
        assertEquals(List.of("table_craft 1.0", "inventory_craft 1.0"), played());
    }

    @Test
    void hitAndCrit() {
        // Crit defaults to 1.0 like hit, so a distinct value shows which branch ran.
        ModConfigHandler.CRIT_VOLUME.set(0.7);
        Main.attack("minecraft:diamond_axe", false, false);
        Main.attack("minecraft:diamond_axe", true, false);
        assertEquals(List.of("hit 1.0", "crit 0.7"), played());
    }

    @Test
    void cooldownsDropSoundsInsideTheirWindow() {
        Main.attack("minecraft:iron_sword", false, false);
        Main.craft("table", "minecraft:bread");
        // Hits and crafts keep separate timestamps, so both first events play; the repeats fall
        // inside the 500 ms and 250 ms windows.
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(10);
        ModConfigHandler.CRAFTING_COOLDOWN.set(5);
        Main.attack("minecraft:iron_sword", false, false);
        Main.craft("table", "minecraft:bread");
        assertEquals(List.of("hit 1.0", "workbench_sawing3 1.0"), played());
    }

    @Test
    void weaponRules() throws Exception {
        Main.attack("minecraft:stick", false, false);
        Main.attack("minecraft:iron_sword", false, true);
        // This player fails the client-side check, so even with a sword its attack plays nothing.
        Player server = new Player(false);
        server.mainHand = new ItemStack(Game.item("minecraft:iron_sword"));
        NeoForge.EVENT_BUS.post(new AttackEntityEvent(server, new LivingEntity()));
        assertEquals(List.of(), played());

        edit("weapon_items = []", "weapon_items = [\"minecraft:stick\"]");
        Main.attack("minecraft:stick", false, false);
        assertEquals(List.of("hit 1.0"), played());
    }

    @Test
    void configHasNestedSectionsAndBadValuesAreCorrected() throws Exception {
        assertTrue(Files.readString(FILE).contains("\n\t[\"Crafting Sounds\".\"Old Crafting Sounds (used when categorized is disabled)\"]\n"));
        // A string is not a boolean, so loading writes back the default true; the next edit can
        // then find that text and set false, which the table craft confirms.
        edit("use_categorized_crafting_sounds = true", "use_categorized_crafting_sounds = \"no\"");
        edit("use_categorized_crafting_sounds = true", "use_categorized_crafting_sounds = false");
        Main.craft("table", "minecraft:bread");
        assertEquals(List.of("table_craft 1.0"), played());
    }
}
