// Stand-in for Minecraft: no text is laid out into lines.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    /**
     * Always empty here. Minecraft splits the text into lines.
     */
    public List<FormattedCharSequence> split(net.minecraft.network.chat.Component text, int width) { return List.of(); }
}
