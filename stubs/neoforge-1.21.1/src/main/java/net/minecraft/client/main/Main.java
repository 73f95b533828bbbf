package net.minecraft.client.main;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import stubs.Game;

/**
 * Stand-in host for NeoForge 21.1 and its client. Arguments: the mod's @Mod class, which it loads, and
 * its @EventBusSubscriber class, which it registers; then it plays the actions on standard input.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        NeoForge.EVENT_BUS.register(Class.forName(args[1]));
        Game.run(Main::attack, Main::craft);
    }

    /** Constructs the mod with its ModContainer, once META-INF/neoforge.mods.toml declares its id. */
    public static void load(Class<?> mod) throws Exception {
        String modId = Game.declared("META-INF/neoforge.mods.toml", mod.getAnnotation(Mod.class).value());
        mod.getConstructor(ModContainer.class).newInstance(new ModContainer(modId));
    }

    public static void attack(String item, boolean falling, boolean object) {
        Player player = new Player(true);
        player.mainHand = new ItemStack(Game.item(item));
        player.onGround = !falling;
        player.fallDistance = falling ? 1.5F : 0;
        NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, object ? new Entity() : new LivingEntity()));
    }

    public static void craft(String menu, String item) {
        Player player = new Player(true);
        player.containerMenu = Game.menu(menu);
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(Game.item(item))));
    }
}
