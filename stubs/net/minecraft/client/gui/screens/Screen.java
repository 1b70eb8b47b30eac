// Stand-in for Minecraft: keeps its buttons in the order added.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
    protected Minecraft minecraft;
    protected int width;
    protected int height;
    public final java.util.List<Button> buttons = new java.util.ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {}
    protected Button addRenderableWidget(Button button) { buttons.add(button); return button; }
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Draws no background in this stub, unlike Minecraft.
     */
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    public boolean isPauseScreen() { return true; }
    public void tick() {}
    public void onClose() { minecraft.setScreen(null); }
    public void removed() {}
}
