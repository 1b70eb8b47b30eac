// Stand-in for Minecraft: draws nothing.
package net.minecraft.client.gui.screens.inventory;

public class InventoryScreen {
    /**
     * Draws nothing here. Minecraft draws the player.
     */
    public static void renderEntityInInventoryFollowsMouse(net.minecraft.client.gui.GuiGraphics guiGraphics, int left, int top,
            int right, int bottom, int scale, float yOffset, float mouseX, float mouseY, net.minecraft.world.entity.player.Player player) {}
}
