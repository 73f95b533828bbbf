/*
 * Plays the mod's own sounds on the client when the local player hits a living entity with a
 * weapon or crafts an item. Both handlers first drop the server-side firing of their event, then
 * pass a wall-clock cooldown gate kept in two static timestamps, then pick a sound id and volume
 * from the config. Hits choose between a crit and a normal sound by whether the player is falling.
 * Crafts either use container-based sounds or rank the crafted item through ordered category
 * checks, where the first match decides the sound.
 */
package lorrevik.miiwilliscombatsound1_21_1neo.event;

import lorrevik.miiwilliscombatsound1_21_1neo.MiiWillisCombatSound1_21_1neo;
import lorrevik.miiwilliscombatsound1_21_1neo.ModConfigHandler;
import lorrevik.miiwilliscombatsound1_21_1neo.sound.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = MiiWillisCombatSound1_21_1neo.MOD_ID, value = Dist.CLIENT)
public class CombatSoundHandler {

    /**
     * Wall-clock milliseconds of the last hit and craft sound actually played; starting at 0 lets
     * the first event of each kind through.
     */
    private static long lastPlayerHitTime = 0;
    private static long lastCraftTime = 0;

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        var player = event.getEntity();
        // Only the client-side firing continues, so the sound is played once, by the local game.
        if (!player.level().isClientSide()) return;
        if (!(event.getTarget() instanceof LivingEntity)) return;

        // Empty or non-weapon main hands play nothing and do not touch the cooldown.
        if (!isWeapon(player)) return;

        long currentTime = System.currentTimeMillis();
        // Example: the default 10 ticks gives 500 ms, so a hit 300 ms after the last played one is
        // silent.
        long cooldownMillis = ModConfigHandler.PLAYER_HIT_COOLDOWN.get() * 50L; // Convert ticks to milliseconds
        if (currentTime - lastPlayerHitTime < cooldownMillis) return;
        // Updated only when a sound will play, so dropped hits do not extend the window.
        lastPlayerHitTime = currentTime;

        // Crit is decided only by these two fields: jumping and coming down gives a positive
        // fallDistance while off the ground.
        if (!player.onGround() && player.fallDistance > 0) {
            // CRIT_IN_AIR: Player is in air and has fall distance
            float vol = ModConfigHandler.CRIT_VOLUME.get().floatValue();
            // Builds the SoundEvent from the id on each call instead of reading a registry entry;
            // pitch is fixed at 1.0.
            var sound = SoundEvent.createVariableRangeEvent(ModSounds.CRIT_ID);
            player.playSound(sound, vol, 1.0f);
        } else {
            // HIT: Normal hit
            float vol = ModConfigHandler.HIT_VOLUME.get().floatValue();
            var sound = SoundEvent.createVariableRangeEvent(ModSounds.HIT_ID);
            player.playSound(sound, vol, 1.0f);
        }
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        var player = event.getEntity();
        if (!player.level().isClientSide()) return;

        long currentTime = System.currentTimeMillis();
        long cooldownMillis = ModConfigHandler.CRAFTING_COOLDOWN.get() * 50L;
        // The default 5 ticks gives 250 ms, so many craft events within that span, such as a quick
        // batch craft, play one sound.
        if (currentTime - lastCraftTime < cooldownMillis) return;
        lastCraftTime = currentTime;

        if (ModConfigHandler.USE_CATEGORIZED_CRAFTING_SOUNDS.get()) {
            playCategorizedCraftingSound(player, event.getCrafting());
        } else {
            // Old simple crafting sounds (inventory vs crafting table)
            playOldCraftingSound(player);
        }
    }

    private static void playOldCraftingSound(Player player) {
        // Decided by the open menu, not the item: a crafting table plays the table sound, the
        // player's own inventory the inventory sound, and any other menu plays nothing.
        if (player.containerMenu instanceof CraftingMenu) {
            // Crafting table
            float vol = ModConfigHandler.TABLE_CRAFT_VOLUME.get().floatValue();
            var sound = SoundEvent.createVariableRangeEvent(ModSounds.TABLE_CRAFT_ID);
            player.playSound(sound, vol, 1.0f);
        } else if (player.containerMenu instanceof InventoryMenu) {
            // Player inventory
            float vol = ModConfigHandler.INVENTORY_CRAFT_VOLUME.get().floatValue();
            var sound = SoundEvent.createVariableRangeEvent(ModSounds.INVENTORY_CRAFT_ID);
            player.playSound(sound, vol, 1.0f);
        }
    }

    /**
     * The checks run in a fixed order and the first match wins, so an item in several categories
     * gets the earliest one. Example: oak planks are not armor and not in a tool tag or
     * TieredItem, so they reach isWood and play the second workbench sound at wood volume; bread
     * matches nothing and falls to the default.
     */
    private static void playCategorizedCraftingSound(Player player, ItemStack craftedItem) {
        SoundEvent sound;
        float volume;

        // Check armor first (check instanceof before tags)
        if (craftedItem.getItem() instanceof ArmorItem) {
            sound = SoundEvent.createVariableRangeEvent(ModSounds.STONEWORKBENCHES_ID);
            volume = ModConfigHandler.TOOL_CRAFT_VOLUME.get().floatValue();
        } else if (isTool(craftedItem)) {
            // Tools (pickaxes, swords, axes, shovels)
            sound = SoundEvent.createVariableRangeEvent(ModSounds.STONEWORKBENCHES_ID);
            volume = ModConfigHandler.TOOL_CRAFT_VOLUME.get().floatValue();
        } else if (isWood(craftedItem)) {
            // Wood items: Sound 2
            sound = SoundEvent.createVariableRangeEvent(ModSounds.WORKBENCH_SOUND2_ID);
            volume = ModConfigHandler.WOOD_CRAFT_VOLUME.get().floatValue();
        } else if (isMiscellaneous(craftedItem)) {
            // Miscellaneous: Flint and steel, fire charge, etc.
            sound = SoundEvent.createVariableRangeEvent(ModSounds.TOOLSCRAFTING_ID);
            volume = ModConfigHandler.MISC_CRAFT_VOLUME.get().floatValue();
        } else {
            // Normal items (default): Sound 3 (bread, etc.)
            sound = SoundEvent.createVariableRangeEvent(ModSounds.WORKBENCH_SAWING3_ID);
            volume = ModConfigHandler.NORMAL_CRAFT_VOLUME.get().floatValue();
        }

        player.playSound(sound, volume, 1.0f);
    }

    private static boolean isTool(ItemStack item) {
        // Any TieredItem counts too, so a tiered item outside the four tags, such as a hoe, is
        // treated as a tool.
        return item.is(ItemTags.SWORDS) ||
               item.is(ItemTags.AXES) ||
               item.is(ItemTags.PICKAXES) ||
               item.is(ItemTags.SHOVELS) ||
               item.getItem() instanceof TieredItem;
    }

    private static boolean isWood(ItemStack item) {
        // Compares items by identity against fixed entries, plus any item tagged as planks.
        return item.is(ItemTags.PLANKS) ||
               item.getItem() == Items.WOODEN_PICKAXE ||
               item.getItem() == Items.WOODEN_SWORD ||
               item.getItem() == Items.WOODEN_AXE ||
               item.getItem() == Items.WOODEN_SHOVEL;
    }

    private static boolean isMiscellaneous(ItemStack item) {
        // A fixed set of five items compared by identity; anything else falls through to the
        // default sound.
        return item.getItem() == Items.FLINT_AND_STEEL ||
               item.getItem() == Items.FIRE_CHARGE ||
               item.getItem() == Items.CLOCK ||
               item.getItem() == Items.COMPASS ||
               item.getItem() == Items.RECOVERY_COMPASS;
    }

    private static boolean isWeapon(Player player) {
        // Only the main hand is checked; the off hand never makes a hit count.
        var itemStack = player.getMainHandItem();

        if (itemStack.is(ItemTags.SWORDS) ||
            itemStack.is(ItemTags.AXES) ||
            itemStack.is(ItemTags.PICKAXES) ||
            itemStack.is(ItemTags.SHOVELS)) {
            return true;
        }

        if (itemStack.getItem() instanceof TieredItem) {
            return true;
        }

        // Registry key in namespace:path form; the config list must hold this exact,
        // case-sensitive string for a match.
        String itemId = BuiltInRegistries.ITEM.getKey(itemStack.getItem()).toString();
        return ModConfigHandler.CUSTOM_WEAPON_ITEMS.get().contains(itemId);
    }
}
