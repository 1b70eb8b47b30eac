// Stand-in for Minecraft: a button is its own builder; press() is a click.
package net.minecraft.client.gui.components;

public record Button(net.minecraft.network.chat.Component getMessage, OnPress onPress) {
    public static Button builder(net.minecraft.network.chat.Component message, OnPress onPress) { return new Button(message, onPress); }
    /**
     * The bounds are ignored here. Minecraft places the button there.
     */
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public void press() { onPress.onPress(this); }

    public interface OnPress {
        void onPress(Button button);
    }
}
