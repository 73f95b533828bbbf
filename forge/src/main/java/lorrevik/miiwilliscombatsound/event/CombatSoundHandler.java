package lorrevik.miiwilliscombatsound.event;

import lorrevik.miiwilliscombatsound.MiiWillisCombatSound;
import lorrevik.miiwilliscombatsound.ModConfigHandler;
import lorrevik.miiwilliscombatsound.sound.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus and only on the client distribution, so these static handlers never
 * run on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = MiiWillisCombatSound.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CombatSoundHandler {

    // Cooldown tracking
    private static long lastPlayerHitTime = 0;
    /**
     * Both timestamps are static, so one cooldown is shared by all players on this client;
     * starting at 0 lets the first event always pass.
     */
    private static long lastCraftTime = 0;

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        Player player = event.getEntity();

        // Only play on client side
        if (!player.m_9236_().f_46443_)
            return;

        // Check if target is a living entity (including players and mobs)
        if (!(event.getTarget() instanceof LivingEntity))
            return;

        // Check if player has a weapon in hand (any tiered item counts)
        if (!isWeapon(player))
            return;

        // Apply timing cooldown - convert config value into milliseconds
        long currentTime = System.currentTimeMillis();
        // Wall-clock time, not game ticks: the default 10 ticks gives 500 ms, and a setting of 0
        // never blocks.
        long cooldownMillis = ModConfigHandler.PLAYER_HIT_COOLDOWN.get() * 50L; // 20 ticks = 1 second = 1000 ms
                                                                                // ,so 1 tick = 50 ms
        if (currentTime - lastPlayerHitTime < cooldownMillis)
            return;

        // Set only after the target and weapon checks pass, so unarmed hits or non-living targets
        // do not use up the cooldown.
        lastPlayerHitTime = currentTime;

        // Play crit sound if player is in air (jump attack)
        if (!player.m_20096_() && player.f_19789_ > 0.0F) {
            // Config values are doubles, while the sound call takes a float.
            float vol = ModConfigHandler.CRIT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.CRIT_ID);
            player.m_5496_(sound, vol, 1.0F);
        } else {
            // Play normal hit sound with volume from config
            float vol = ModConfigHandler.HIT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.HIT_ID);
            player.m_5496_(sound, vol, 1.0F);
        }
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        Player player = event.getEntity();

        // Only play on client side
        if (!player.m_9236_().f_46443_)
            return;

        // Apply timing cooldown - convert config value into milliseconds
        long currentTime = System.currentTimeMillis();
        long cooldownMillis = ModConfigHandler.CRAFTING_COOLDOWN.get() * 50L; // 20 ticks = 1 second = 1000 ms, so 1
                                                                                        // tick = 50 ms
        if (currentTime - lastCraftTime < cooldownMillis)
            return;

        // Set before the menu check, so crafting in any other menu plays nothing but still starts
        // the cooldown.
        lastCraftTime = currentTime;

        // Check if player is in crafting table menu to play different sound
        if (player.f_36096_ instanceof CraftingMenu) {
            float vol = ModConfigHandler.TABLE_CRAFT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.TABLE_CRAFT_ID);
            player.m_5496_(sound, vol, 1.0F);
        } else if (player.f_36096_ instanceof InventoryMenu) {
            float vol = ModConfigHandler.INVENTORY_CRAFT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.INVENTORY_CRAFT_ID);
            player.m_5496_(sound, vol, 1.0F);
        }
    }

    /**
     * Checked in order: the four tool tags, then TieredItem, then the configured id list; the
     * first match wins.
     */
    private static boolean isWeapon(Player player) {
        ItemStack itemStack = player.m_21205_();

        // Check if item is in swords, axes, pickaxes or shovels tags
        if (itemStack.m_204117_(ItemTags.f_271388_)) { // SWORDS
            return true;
        }
        if (itemStack.m_204117_(ItemTags.f_271207_)) { // AXES
            return true;
        }
        if (itemStack.m_204117_(ItemTags.f_271360_)) { // PICKAXES
            return true;
        }
        if (itemStack.m_204117_(ItemTags.f_271138_)) { // SHOVELS
            return true;
        }

        // Also check if it's a TieredItem (covers most weapons and tools)
        if (itemStack.m_41720_() instanceof TieredItem) {
            return true;
        }

        // Check custom weapon items from config
        String itemId = BuiltInRegistries.f_257033_.m_7981_(itemStack.m_41720_()).toString();
        // Exact match on the namespaced registry id string, e.g. minecraft:stick; an empty list
        // matches nothing.
        return ModConfigHandler.CUSTOM_WEAPON_ITEMS.get().contains(itemId);
    }

}
