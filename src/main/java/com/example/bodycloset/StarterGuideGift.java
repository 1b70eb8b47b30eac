/*
 * On each login, gives the player one closet guide unless their persistent data already carries
 * the flag. The flag is set before the item is added, so the gift happens once per player.
 */
package com.example.bodycloset;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class StarterGuideGift {
    private static final String GIVEN_KEY = BodyClosetMod.MOD_ID + ".guide_given";

    private StarterGuideGift() {
    }

    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        CompoundTag data = event.getEntity().getPersistentData();
        // A key never written reads as false.
        if (!data.getBoolean(GIVEN_KEY)) {
            data.putBoolean(GIVEN_KEY, true);
            event.getEntity().addItem(new ItemStack(ModContent.CLOSET_GUIDE.get()));
        }
    }
}
