/*
 * Client closet screen bound to one block position. Opening switches to the front third-person
 * camera so the player sees their own model, and it loads the player's current selection. Arrow
 * buttons cycle the shirt (BODY) slot, the pants slot, or both together through "normal" plus one
 * "skin:<name>" entry per ExternalSkinManager name. After each change, normalized PNG bytes for
 * any chosen skin are uploaded, then the encoded selection goes to the server in a
 * ClosetActionPayload. The exit button hands the position and previous camera to ClosetExitScreen.
 * Any other removal sends a single close action and restores the camera here.
 */
package com.example.bodycloset.client;

import com.example.bodycloset.OutfitSelection;
import com.example.bodycloset.OutfitSlot;
import com.example.bodycloset.network.ClosetActionPayload;
import com.example.bodycloset.network.SkinUploadPayload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

@OnlyIn(Dist.CLIENT)
public class ClosetScreen extends Screen {
    private final BlockPos pos;
    /**
     * Stays NORMAL until init reads the local player's selection from ClientOutfitState.
     */
    private OutfitSelection selection = OutfitSelection.NORMAL;
    /**
     * Camera perspective from before opening; removed restores it unless the exit screen has taken
     * over.
     */
    private CameraType previousCameraType = CameraType.FIRST_PERSON;
    /**
     * Ensures the close packet is sent at most once, however often removed runs.
     */
    private boolean sentClose;
    /**
     * Set by onClose; removed then skips both the close packet and the camera restore, and the
     * exit screen receives pos and the previous camera instead.
     */
    private boolean exitingWithAnimation;
    /**
     * Counts client ticks since opening and drives the hop animation in render.
     */
    private int animationTicks;

    public ClosetScreen(BlockPos pos, CameraType previousCameraType) {
        super(Component.translatable("screen.bodycloset.closet.title"));
        this.pos = pos;
        this.previousCameraType = previousCameraType;
    }

    @Override
    protected void init() {
        // Runs on every init, forcing the front third-person view and re-reading the selection for
        // the local player.
        if (this.minecraft != null) {
            this.minecraft.options.setCameraType(CameraType.THIRD_PERSON_FRONT);
            if (this.minecraft.player != null) {
                this.selection = ClientOutfitState.getSelection(this.minecraft.player.getUUID());
            }
        }

        // The control column starts 18 px right of centre. Arrow pairs span 116 px ("<" at x, ">"
        // at x+92, each 24 wide), matching the width of the normal and exit buttons. Their
        // midpoint at +76 is where render centres the slot text.
        int left = this.width / 2 + 18;
        int y = this.height / 2 - 62;

        addSetControls(left, y - 2);
        addSkinControls(left, y + 34, OutfitSlot.BODY);
        addSkinControls(left, y + 70, OutfitSlot.PANTS);

        // Clears both slots at once through OutfitSelection.NORMAL and sends the result.
        this.addRenderableWidget(Button.builder(Component.translatable("screen.bodycloset.button.normal"), button -> {
            this.selection = OutfitSelection.NORMAL;
            sendSelection();
        }).bounds(left, y + 112, 116, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("screen.bodycloset.button.exit"), button -> this.onClose())
                .bounds(left, y + 136, 116, 20).build());
    }

    private void addSetControls(int x, int y) {
        this.addRenderableWidget(Button.builder(Component.literal("<"), button -> cycleFullSet(-1)).bounds(x, y + 12, 24, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal(">"), button -> cycleFullSet(1)).bounds(x + 92, y + 12, 24, 20).build());
    }

    private void addSkinControls(int x, int y, OutfitSlot slot) {
        this.addRenderableWidget(Button.builder(Component.literal("<"), button -> cycleSlot(slot, -1)).bounds(x, y + 12, 24, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal(">"), button -> cycleSlot(slot, 1)).bounds(x + 92, y + 12, 24, 20).build());
    }

    private void cycleSlot(OutfitSlot slot, int direction) {
        List<String> values = skinValues();
        String current = this.selection.get(slot);
        // A value missing from the current list falls back to index 0 ("normal") before stepping.
        // floorMod wraps in both directions: with [normal, skin:a, skin:b], stepping -1 from index
        // 0 gives floorMod(-1,3)=2, which is skin:b.
        int index = values.indexOf(current);
        if (index < 0) {
            index = 0;
        }
        this.selection = this.selection.with(slot, values.get(Math.floorMod(index + direction, values.size())));
        sendSelection();
    }

    private void cycleFullSet(int direction) {
        List<String> values = skinValues();
        // A full set counts as current only when body equals pants; a mixed outfit starts from
        // "normal". For example, body skin:a with pants normal steps +1 to skin:a in both slots,
        // and the third component is reset to "normal".
        String current = this.selection.body().equals(this.selection.pants()) ? this.selection.body() : "normal";
        int index = values.indexOf(current);
        if (index < 0) {
            index = 0;
        }
        String next = values.get(Math.floorMod(index + direction, values.size()));
        this.selection = new OutfitSelection(next, next, "normal");
        sendSelection();
    }

    /**
     * Rebuilt on every click from ExternalSkinManager.names(). "normal" is always first, so the
     * list is never empty and the floorMod calls never divide by zero.
     */
    private List<String> skinValues() {
        List<String> values = new ArrayList<>();
        values.add("normal");
        for (String skin : ExternalSkinManager.names()) {
            values.add("skin:" + skin);
        }
        return values;
    }

    private void sendSelection() {
        // Skin bytes are sent before the selection packet so they go ahead of it on the
        // connection.
        uploadSkin(this.selection.body());
        uploadSkin(this.selection.pants());
        PacketDistributor.sendToServer(new ClosetActionPayload(this.pos, this.selection.encode(), false));
    }

    private void uploadSkin(String value) {
        // Only "skin:" values carry image data. If normalizedSkinBytes returns null, nothing is
        // uploaded, but sendSelection still sends the selection.
        if (!value.startsWith("skin:")) {
            return;
        }

        String skinName = value.substring("skin:".length());
        byte[] pngBytes = ExternalSkinManager.normalizedSkinBytes(skinName);
        if (pngBytes != null) {
            PacketDistributor.sendToServer(new SkinUploadPayload(skinName, pngBytes));
        }
    }

    @Override
    public void tick() {
        // Grows without bound; render only uses the first 16 ticks.
        this.animationTicks++;
    }

    @Override
    public void onClose() {
        // A second onClose does nothing. When setScreen replaces this screen, removed runs with
        // the flag already set, so no close packet is sent.
        if (!this.exitingWithAnimation && this.minecraft != null) {
            this.exitingWithAnimation = true;
            this.minecraft.setScreen(new ClosetExitScreen(this.pos, this.previousCameraType));
        }
    }

    @Override
    public void removed() {
        // Reached for any removal that did not go through onClose; the screen then closes the
        // session and restores the camera itself.
        if (!this.exitingWithAnimation) {
            sendClose();
        }
        if (!this.exitingWithAnimation && this.minecraft != null) {
            this.minecraft.options.setCameraType(this.previousCameraType);
        }
        super.removed();
    }

    private void sendClose() {
        if (!this.sentClose) {
            this.sentClose = true;
            // A close action carries an empty selection string with the close flag set to true.
            PacketDistributor.sendToServer(new ClosetActionPayload(this.pos, "", true));
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        int centerY = this.height / 2;
        int panelLeft = this.width / 2 - 166;
        int panelTop = this.height / 2 - 116;
        int panelRight = this.width / 2 + 166;
        int panelBottom = this.height / 2 + 126;

        drawVanillaPanel(guiGraphics, panelLeft, panelTop, panelRight, panelBottom);
        guiGraphics.drawCenteredString(this.font, Component.translatable("screen.bodycloset.closet.title")
                        .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.BOLD),
                this.width / 2, centerY - 92, 0xFFFFFF);
        guiGraphics.drawCenteredString(this.font, Component.translatable("screen.bodycloset.closet.subtitle").withStyle(ChatFormatting.DARK_GRAY),
                this.width / 2, centerY - 76, 0xFFFFFF);

        if (this.minecraft != null && this.minecraft.player != null) {
            // Short hop of the player model during the first ticks after opening
            int bob = this.animationTicks < 16 ? (int) Math.round(Math.sin(this.animationTicks / 16.0 * Math.PI) * 8.0) : 0;
            // bob follows half a sine wave over 16 ticks: tick 8 gives round(sin(pi/2)*8)=8 px up,
            // while tick 0 and tick 16 onward give 0. It is subtracted from both box edges so the
            // model lifts without resizing.
            InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics,
                    this.width / 2 - 128,
                    centerY - 58 - bob,
                    this.width / 2 - 34,
                    centerY + 86 - bob,
                    48,
                    0.0625F,
                    mouseX,
                    mouseY,
                    this.minecraft.player);
        }

        int textX = this.width / 2 + 76;
        int y = centerY - 64;
        // Rows are 36 px apart, like the button rows. Each label sits 12 px above its arrow pair
        // and each value 18 px below its label, between the "<" and ">" buttons.
        drawSlotText(guiGraphics, textX, y, Component.translatable("screen.bodycloset.slot.full_set"), fullSetDisplay());
        drawSlotText(guiGraphics, textX, y + 36, Component.translatable("screen.bodycloset.slot.shirt"), displayName(this.selection.body()));
        drawSlotText(guiGraphics, textX, y + 72, Component.translatable("screen.bodycloset.slot.pants"), displayName(this.selection.pants()));

        guiGraphics.drawCenteredString(this.font, Component.translatable("screen.bodycloset.folder").withStyle(ChatFormatting.DARK_GRAY),
                this.width / 2, centerY + 98, 0xFFFFFF);
        // The skin count is re-queried from ExternalSkinManager every frame.
        guiGraphics.drawCenteredString(this.font, Component.translatable("screen.bodycloset.skin_count", ExternalSkinManager.names().size())
                        .withStyle(ChatFormatting.DARK_GRAY),
                this.width / 2, centerY + 110, 0xFFFFFF);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.fill(0, 0, this.width, this.height, 0xAA101010);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    private void drawVanillaPanel(GuiGraphics guiGraphics, int left, int top, int right, int bottom) {
        // Grey panel with a light top-left and dark bottom-right edge, then an inset darker border
        // around a lighter interior.
        guiGraphics.fill(left, top, right, bottom, 0xFFC6C6C6);
        guiGraphics.fill(left, top, right, top + 1, 0xFFFFFFFF);
        guiGraphics.fill(left, top, left + 1, bottom, 0xFFFFFFFF);
        guiGraphics.fill(left, bottom - 1, right, bottom, 0xFF555555);
        guiGraphics.fill(right - 1, top, right, bottom, 0xFF555555);
        guiGraphics.fill(left + 3, top + 3, right - 3, bottom - 3, 0xFF8B8B8B);
        guiGraphics.fill(left + 5, top + 5, right - 5, bottom - 5, 0xFFC0C0C0);
    }

    private void drawSlotText(GuiGraphics guiGraphics, int x, int y, Component label, Component value) {
        guiGraphics.drawCenteredString(this.font, label.copy().withStyle(ChatFormatting.DARK_GRAY), x, y, 0xFFFFFF);
        guiGraphics.drawCenteredString(this.font, value.copy().withStyle(ChatFormatting.BLACK), x, y + 18, 0xFFFFFF);
    }

    private Component displayName(String value) {
        // The "skin:" prefix is stripped for display, "normal" is translated, and any other value
        // is shown literally.
        if (value.startsWith("skin:")) {
            return Component.translatable("screen.bodycloset.skin_name", value.substring("skin:".length()));
        }

        return "normal".equals(value) ? Component.translatable("screen.bodycloset.normal") : Component.literal(value);
    }

    private Component fullSetDisplay() {
        // Shows a single name when both slots match; otherwise it shows the mixed label.
        if (this.selection.body().equals(this.selection.pants())) {
            return displayName(this.selection.body());
        }
        return Component.translatable("screen.bodycloset.mixed");
    }
}
