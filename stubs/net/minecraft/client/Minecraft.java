// Stand-in for Minecraft: the one client, with no window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public java.io.File gameDirectory = new java.io.File("run");
    public net.minecraft.world.entity.player.Player player;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        // This stub fixes 427x240; the game uses scaled window size.
        if (screen != null) screen.init(this, 427, 240);
    }
}
