// Stand-in for NeoForge: the player on the receiving side.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    /**
     * NeoForge's context also has enqueueWork and reply.
     */
    net.minecraft.world.entity.player.Player player();
}
