// Stand-in for Minecraft: the creative tabs' keys.
package net.minecraft.world.item;

public enum CreativeModeTabs { BUILDING_BLOCKS, FUNCTIONAL_BLOCKS }
