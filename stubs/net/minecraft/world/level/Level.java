// Stand-in for Minecraft: a level is the client's or the server's.
package net.minecraft.world.level;

public record Level(boolean isClientSide) {}
