package com.example.bodycloset.client;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class ClosetGuideScreen extends Screen {
    public ClosetGuideScreen() {
        super(Component.translatable("guide.bodycloset.title"));
    }

    @Override
    protected void init() {
        // Must match the bookHeight and bookTop formulas in render. For example, a height of 240
        // gives bookHeight 204 and top 18, so the button sits at y 195, 27 px above the book's
        // bottom edge.
        int bookHeight = Math.min(220, this.height - 36);
        int bookTop = (this.height - bookHeight) / 2;
        this.addRenderableWidget(Button.builder(
                Component.translatable("guide.bodycloset.button.close"),
                button -> this.onClose()
        ).bounds(this.width / 2 - 40, bookTop + bookHeight - 27, 80, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        // On small screens the book shrinks to keep 14 px side margins and 18 px top and bottom
        // margins; otherwise it stays at 370 by 220.
        int bookWidth = Math.min(370, this.width - 28);
        int bookHeight = Math.min(220, this.height - 36);
        int bookLeft = (this.width - bookWidth) / 2;
        int bookTop = (this.height - bookHeight) / 2;
        int bookRight = bookLeft + bookWidth;
        int bookBottom = bookTop + bookHeight;
        int spineX = this.width / 2;
        // Each page gets half the width left after 50 px of gutters, so a 370 px book gives 160 px
        // per page, which is also the wrap width.
        int pageWidth = (bookWidth - 50) / 2;

        // The title sits 16 px above the book but is clamped to y 8 so it never leaves the screen
        // top.
        guiGraphics.drawCenteredString(this.font, this.title.copy()
                        .withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD),
                this.width / 2,
                Math.max(8, bookTop - 16),
                0xFFFFFF);

        drawBook(guiGraphics, bookLeft, bookTop, bookRight, bookBottom, spineX);
        drawPage(guiGraphics, bookLeft + 22, bookTop + 24, pageWidth,
                Component.translatable("guide.bodycloset.section.setup"), 1, 3);
        drawPage(guiGraphics, spineX + 18, bookTop + 24, pageWidth,
                Component.translatable("guide.bodycloset.section.use"), 4, 6);
        // The widgets are drawn last so the close button appears on top of the book.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Replaces the default background with a flat translucent black fill.
        guiGraphics.fill(0, 0, this.width, this.height, 0x99000000);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    private void drawPage(GuiGraphics guiGraphics, int x, int y, int width, Component heading, int firstLine, int lastLine) {
        guiGraphics.drawString(this.font, heading.copy().withStyle(ChatFormatting.BOLD), x, y, 0x5A341B, false);
        drawRule(guiGraphics, x, y + 12, width);

        int cursorY = y + 20;
        // The range is inclusive, so keys line1 through line3 and line4 through line6 are each
        // drawn, with an 8 px gap after every paragraph.
        for (int i = firstLine; i <= lastLine; i++) {
            cursorY = drawWrapped(guiGraphics, Component.translatable("guide.bodycloset.line" + i), x, cursorY, width) + 8;
        }
    }

    private int drawWrapped(GuiGraphics guiGraphics, Component text, int x, int y, int width) {
        // Splits the text into lines no wider than width and advances 9 px per line. It returns
        // the y just below the last line so the caller can stack the next paragraph there.
        List<FormattedCharSequence> lines = this.font.split(text.copy(), width);
        for (FormattedCharSequence line : lines) {
            guiGraphics.drawString(this.font, line, x, y, 0x2F2118, false);
            y += 9;
        }
        return y;
    }

    private void drawBook(GuiGraphics guiGraphics, int left, int top, int right, int bottom, int spineX) {
        // Fills are layered, so order matters: offset shadow, cover, the two page faces, spine,
        // and highlight strips. The last four fills add a 1 px bevel, light on the top and left
        // and dark on the bottom and right.
        guiGraphics.fill(left + 3, top + 5, right - 3, bottom, 0x70402010);
        guiGraphics.fill(left, top, right, bottom - 5, 0xFF7A4A26);
        guiGraphics.fill(left + 5, top + 5, spineX - 3, bottom - 11, 0xFFDDC994);
        guiGraphics.fill(spineX + 3, top + 5, right - 5, bottom - 11, 0xFFEAD8A6);
        guiGraphics.fill(spineX - 3, top + 5, spineX + 3, bottom - 11, 0xFF5A321B);
        guiGraphics.fill(left + 10, top + 10, spineX - 8, top + 12, 0xFFF5E8BE);
        guiGraphics.fill(spineX + 8, top + 10, right - 10, top + 12, 0xFFFFEEC3);
        guiGraphics.fill(left + 10, bottom - 18, spineX - 8, bottom - 16, 0xFFC5A66F);
        guiGraphics.fill(spineX + 8, bottom - 18, right - 10, bottom - 16, 0xFFD3B57C);
        guiGraphics.fill(left + 12, top + 15, spineX - 9, top + 16, 0xFFE7D5A1);
        guiGraphics.fill(spineX + 9, top + 15, right - 12, top + 16, 0xFFF4E2AF);

        guiGraphics.fill(left, top, right, top + 1, 0xFFD59A5B);
        guiGraphics.fill(left, bottom - 6, right, bottom - 5, 0xFF3C2112);
        guiGraphics.fill(left, top, left + 1, bottom - 5, 0xFFD59A5B);
        guiGraphics.fill(right - 1, top, right, bottom - 5, 0xFF3C2112);
    }

    private void drawRule(GuiGraphics guiGraphics, int x, int y, int width) {
        guiGraphics.fill(x, y, x + width, y + 1, 0xFFB08F5F);
    }
}
