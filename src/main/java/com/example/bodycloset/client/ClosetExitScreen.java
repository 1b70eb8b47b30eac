/*
 * Plays the exit from the closet: the screen darkens over FADE_TICKS client ticks and then closes.
 * On removal it sends the server a close action for its block position and puts back the camera
 * view held in previousCameraType. It does not pause the game, so the world keeps running under
 * the fade.
 */
package com.example.bodycloset.client;

import com.example.bodycloset.network.ClosetActionPayload;

import net.minecraft.client.CameraType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Fades to black, then closes; however it is removed, the close packet and camera reset happen once.
 */
@OnlyIn(Dist.CLIENT)
public class ClosetExitScreen extends Screen {
    /**
     * Ten ticks at the usual 20 ticks per second is half a second.
     */
    private static final int FADE_TICKS = 10;
    private final BlockPos pos;
    private final CameraType previousCameraType;
    private boolean sentClose;
    private int ticks;

    public ClosetExitScreen(BlockPos pos, CameraType previousCameraType) {
        super(Component.translatable("screen.bodycloset.closet.title"));
        this.pos = pos;
        this.previousCameraType = previousCameraType;
    }

    @Override
    public void tick() {
        // The tenth tick closes it; onClose goes through setScreen(null), which calls removed().
        if (++this.ticks >= FADE_TICKS) {
            this.onClose();
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Example: 5 ticks and partialTick 0.5 give 5.5 * 255 / 10 = 140.25, cast to 140; Math.min
        // caps the last frames at 255.
        int alpha = (int) Math.min(255, (this.ticks + partialTick) * 255 / FADE_TICKS);
        // Shifting into the top byte makes it the ARGB alpha over black colour bits.
        guiGraphics.fill(0, 0, this.width, this.height, alpha << 24);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void removed() {
        if (!this.sentClose) {
            this.sentClose = true;
            // Empty selection with close set; the server removes the closet before it would ever
            // decode a selection.
            PacketDistributor.sendToServer(new ClosetActionPayload(this.pos, "", true));
            this.minecraft.options.setCameraType(this.previousCameraType);
        }
        super.removed();
    }
}
