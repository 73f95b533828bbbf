/*
 * Drives the Forge handler through Main and checks the sounds recorded in Game.PLAYED. Before each
 * test the config file is deleted and reloaded with defaults, both cooldowns are forced to 0 and
 * the record is cleared, so static timestamps left by earlier tests do not block sounds.
 */
package lorrevik.miiwilliscombatsound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import lorrevik.miiwilliscombatsound.event.CombatSoundHandler;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import stubs.Game;

class CombatSoundTest {
    static final Path FILE = Path.of("config", "miiwilliscombatsound-common.toml");

    static {
        MinecraftForge.EVENT_BUS.register(CombatSoundHandler.class);
    }

    @BeforeEach
    void load() throws Exception {
        Files.deleteIfExists(FILE);
        edit("", "");
    }

    /**
     * Rewrites the TOML text only if the file exists, then reloads; cooldowns are zeroed and the
     * record cleared afterwards, so assertions see only later events.
     */
    static void edit(String from, String to) throws Exception {
        if (Files.exists(FILE))
            Files.writeString(FILE, Files.readString(FILE).replace(from, to));
        Main.load(MiiWillisCombatSound.class);
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(0);
        ModConfigHandler.CRAFTING_COOLDOWN.set(0);
        Game.PLAYED.clear();
    }

    static List<String> played() {
        // Shortens a recorded line to name and volume: miiwilliscombatsound:hit volume 0.5 pitch
        // 1.0 followed by the path becomes hit 0.5.
        return Game.PLAYED.stream().map(line -> line.replaceAll("\\w+:(\\w+) volume (\\S+) .*", "$1 $2")).toList();
    }

    @Test
    void hitAtHitVolume() {
        Main.attack("minecraft:iron_sword", false, false);
        assertEquals(List.of("miiwilliscombatsound:hit volume 0.5 pitch 1.0 assets/miiwilliscombatsound/sounds/hit.ogg"), Game.PLAYED);
    }

    @Test
    void critWhenFalling() {
        Main.attack("minecraft:iron_sword", true, false);
        assertEquals(List.of("crit 0.7"), played());
    }

    @Test
    void hitCooldownDropsSecondHitAndZeroTurnsItOff() {
        Main.attack("minecraft:iron_sword", false, false);
        // At 10 ticks the window is 500 ms, so the immediate second hit is dropped; back at 0 the
        // third plays.
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(10);
        Main.attack("minecraft:iron_sword", false, false);
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(0);
        Main.attack("minecraft:iron_sword", false, false);
        assertEquals(List.of("hit 0.5", "hit 0.5"), played());
    }

    @Test
    void craftingByMenuAndOtherMenuStartsCooldown() {
        Main.craft("table", "minecraft:bread");
        Main.craft("inventory", "minecraft:oak_planks");
        Main.craft("furnace", "minecraft:bread");
        // The furnace craft played nothing but still set the timestamp, so this 250 ms window
        // silences the next table craft.
        ModConfigHandler.CRAFTING_COOLDOWN.set(5);
        Main.craft("table", "minecraft:bread");
        assertEquals(List.of("table_craft 0.5", "inventory_craft 0.5"), played());
    }

    @Test
    void weaponRules() throws Exception {
        Main.attack("minecraft:stick", false, false);
        Main.attack("minecraft:iron_sword", false, true);
        // This player fails the client-side check, so its sword attack plays nothing.
        Player server = new Player(false);
        server.mainHand = new ItemStack(Game.item("minecraft:iron_sword"));
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(server, new LivingEntity()));
        assertEquals(List.of(), played());

        edit("weapon_items = []", "weapon_items = [\"minecraft:stick\"]");
        // The hoe plays through the TieredItem check; the stick plays only now that it is listed.
        Main.attack("minecraft:iron_hoe", false, false);
        Main.attack("minecraft:stick", false, false);
        assertEquals(List.of("hit 0.5", "hit 0.5"), played());
    }

    @Test
    void configWrittenReadAndCorrected() throws Exception {
        assertTrue(Files.readString(FILE).startsWith("[\"Sound Volumes\"]\n\t#Volume for normal hit sounds"));
        edit("hit_volume = 0.5\n", "hit_volume = 0.9\n");
        // 1.5 is outside 0.0 to 1.0, so loading resets crit_volume to 0.7 and writes that back,
        // while the earlier hit_volume edit stays.
        edit("crit_volume = 0.7", "crit_volume = 1.5");
        Main.attack("minecraft:iron_sword", false, false);
        Main.attack("minecraft:iron_sword", true, false);
        assertEquals(List.of("hit 0.9", "crit 0.7"), played());
        assertTrue(Files.readString(FILE).contains("crit_volume = 0.7"));
    }
}
