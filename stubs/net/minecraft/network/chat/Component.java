// Stand-in for Minecraft: a text or translation key with its arguments; styles are dropped.
package net.minecraft.network.chat;

public record Component(String key, Object... args) {
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component copy() { return this; }
    public Component withStyle(net.minecraft.ChatFormatting... styles) { return this; }
}
