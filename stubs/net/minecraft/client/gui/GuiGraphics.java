// Stand-in for Minecraft: draws nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /**
     * Nothing is drawn here, unlike Minecraft's GuiGraphics.
     */
    public void fill(int left, int top, int right, int bottom, int color) {}
    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {}
    public void drawString(Font font, net.minecraft.util.FormattedCharSequence text, int x, int y, int color, boolean shadow) {}
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {}
}
