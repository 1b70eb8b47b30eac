// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting { WHITE, BLACK, DARK_GRAY, BOLD }
