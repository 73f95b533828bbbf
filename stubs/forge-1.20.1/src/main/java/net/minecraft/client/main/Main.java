package net.minecraft.client.main;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import stubs.Game;

/**
 * Stand-in host for Forge 1.20.1 and its client. Arguments: the mod's @Mod class, which it loads, and
 * its @Mod.EventBusSubscriber class, which it registers; then it plays the actions on standard input.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        MinecraftForge.EVENT_BUS.register(Class.forName(args[1]));
        Game.run(Main::attack, Main::craft);
    }

    /** Constructs the mod as Forge does, once META-INF/mods.toml declares its id. */
    public static void load(Class<?> mod) throws Exception {
        ModLoadingContext.get().activeModId = Game.declared("META-INF/mods.toml", mod.getAnnotation(Mod.class).value());
        mod.getConstructor().newInstance();
    }

    public static void attack(String item, boolean falling, boolean object) {
        Player player = new Player(true);
        player.mainHand = new ItemStack(Game.item(item));
        player.onGround = !falling;
        player.f_19789_ = falling ? 1.5F : 0;
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, object ? new Entity() : new LivingEntity()));
    }

    public static void craft(String menu, String item) {
        Player player = new Player(true);
        player.f_36096_ = Game.menu(menu);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(Game.item(item))));
    }
}
