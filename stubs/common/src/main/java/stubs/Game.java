/*
 * Backs the stub game, where an item's class comes from the ending of its id: ids ending in _sword
 * or _hoe make a TieredItem, _helmet or _boots an ArmorItem. A tag holds exactly the items whose
 * id ends in its suffix, whereas Minecraft fixes an item's class when it is registered and fills
 * tags from data packs.
 */
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TieredItem;

/**
 * Stand-in for what both game versions share: the item registry, whose ids' endings stand for item
 * kinds and tags, menus, the sound manager, the loader's mod list and the player's input.
 */
public final class Game {
    private static final Map<String, String> TAG_SUFFIXES = Map.of("minecraft:swords", "_sword", "minecraft:axes", "_axe",
            "minecraft:pickaxes", "_pickaxe", "minecraft:shovels", "_shovel", "minecraft:planks", "_planks");
    private static final Map<String, Item> ITEMS = new HashMap<>();
    private static final Map<Item, String> IDS = new HashMap<>();
    private static final String ID = "([a-z0-9_.-]+:[a-z0-9_./-]+)";
    private static final Pattern ATTACK = Pattern.compile("attack " + ID + "((?: falling| object)*)");
    private static final Pattern CRAFT = Pattern.compile("craft (\\S+) " + ID);
    private static final Pattern WAIT = Pattern.compile("wait (\\d+)");

    /** What the sound manager played, a line a sound. */
    public static final List<String> PLAYED = new ArrayList<>();

    public interface Attack {
        void attack(String item, boolean falling, boolean object);
    }

    public static Item item(String id) {
        return ITEMS.computeIfAbsent(id, key -> {
            Item item = key.matches(".*_(sword|axe|pickaxe|shovel|hoe)") ? new TieredItem()
                    : key.matches(".*_(helmet|chestplate|leggings|boots)") ? new ArmorItem() : new Item();
            IDS.put(item, key);
            return item;
        });
    }

    public static String id(Item item) {
        return IDS.get(item);
    }

    public static boolean tagged(Item item, TagKey<?> tag) {
        // A tag outside the five in TAG_SUFFIXES holds no item at all.
        String suffix = TAG_SUFFIXES.get(tag.location());
        return suffix != null && id(item).endsWith(suffix);
    }

    /** The menu open: the inventory, a crafting table, or any other. */
    public static AbstractContainerMenu menu(String name) {
        return switch (name) {
            case "inventory" -> new InventoryMenu();
            case "table" -> new CraftingMenu();
            default -> new AbstractContainerMenu() {
            };
        };
    }

    /** Plays the event's first sound in assets/NAMESPACE/sounds.json; a missing event or file is a warning. */
    public static void play(String id, float volume, float pitch) {
        String[] event = id.split(":", 2);
        URL events = resource("assets/" + event[0] + "/sounds.json");
        JsonElement sounds = null;
        if (events != null)
            try (InputStreamReader json = new InputStreamReader(events.openStream())) {
                sounds = JsonParser.parseReader(json).getAsJsonObject().get(event[1]);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        if (sounds == null) {
            System.out.println("warning: unknown sound event " + id);
            return;
        }
        // Only the first entry is used, read as a plain string, whereas Minecraft picks among the
        // entries at random by weight, and an entry there may also be an object.
        String[] sound = sounds.getAsJsonObject().getAsJsonArray("sounds").get(0).getAsString().split(":", 2);
        String file = "assets/" + sound[0] + "/sounds/" + sound[1] + ".ogg";
        if (resource(file) == null) {
            System.out.println("warning: sound file " + file + " of " + id + " does not exist");
            return;
        }
        String line = id + " volume " + volume + " pitch " + pitch + " " + file;
        PLAYED.add(line);
        System.out.println("sound " + line);
    }

    private static URL resource(String name) {
        return Game.class.getClassLoader().getResource(name);
    }

    /** Returns the mod id when the loader's mods file declares it, and fails if not. */
    public static String declared(String modsFile, String modId) throws IOException {
        URL url = resource(modsFile);
        List<Config> mods = url == null ? null : new TomlParser().parse(url).get("mods");
        if (mods == null || mods.stream().noneMatch(mod -> modId.equals(mod.get("modId"))))
            throw new IllegalStateException(modsFile + " does not declare the mod " + modId);
        return modId;
    }

    /** Plays the player's actions from standard input, a line each; a wait lets its ticks pass at 50 ms. */
    public static void run(Attack attack, BiConsumer<String, String> craft) throws IOException, InterruptedException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            System.out.println("> " + line);
            int played = PLAYED.size();
            Matcher m;
            if ((m = ATTACK.matcher(line)).matches())
                attack.attack(m.group(1), m.group(2).contains("falling"), m.group(2).contains("object"));
            else if ((m = CRAFT.matcher(line)).matches())
                craft.accept(m.group(1), m.group(2));
            else if ((m = WAIT.matcher(line)).matches()) {
                Thread.sleep(Long.parseLong(m.group(1)) * 50);
                continue;
            } else {
                System.out.println("usage: attack ITEM [falling] [object] | craft MENU ITEM | wait TICKS");
                continue;
            }
            if (PLAYED.size() == played)
                System.out.println("nothing played");
        }
    }
}
