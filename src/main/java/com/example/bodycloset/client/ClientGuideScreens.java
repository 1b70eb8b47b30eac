/*
 * Static helpers that open the guide screen, or the closet screen for a block position, handing it
 * the current camera perspective so the closet can restore it later.
 */
package com.example.bodycloset.client;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public final class ClientGuideScreens {
    private ClientGuideScreens() {
    }

    public static void open() {
        Minecraft.getInstance().setScreen(new ClosetGuideScreen());
    }

    public static void openCloset(BlockPos pos) {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new ClosetScreen(pos, minecraft.options.getCameraType()));
    }
}
