package com.example.bodycloset.client;

import net.minecraft.client.Minecraft;

public final class ClientGuideScreens {
    private ClientGuideScreens() {
    }

    /**
     * Replaces whatever screen is open with the guide.
     */
    public static void open() {
        Minecraft.getInstance().setScreen(new ClosetGuideScreen());
    }
}
