// Stand-in for NeoForge: one client and its server player in one process; a payload runs its handler at once.
package net.neoforged.neoforge.network;

import java.util.stream.Stream;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PacketDistributor {
    public static ServerPlayer connected;

    /**
     * Handlers run at once on this thread, unlike NeoForge, which sends over the network.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) { deliver(connected, payload, payloads); }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // Other players get nothing here; NeoForge sends to any given player.
        if (player == connected) deliver(net.minecraft.client.Minecraft.getInstance().player, payload, payloads);
    }

    /**
     * Only the connected player gets it, unlike NeoForge's all-players send.
     */
    public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) { sendToPlayer(connected, payload, payloads); }

    @SuppressWarnings("unchecked")
    private static void deliver(Player player, CustomPacketPayload payload, CustomPacketPayload[] payloads) {
        Stream.concat(Stream.of(payload), Stream.of(payloads)).forEach(each -> ((IPayloadHandler<CustomPacketPayload>)
                net.neoforged.neoforge.network.registration.PayloadRegistrar.HANDLERS.get(each.type())).handle(each, () -> player));
    }
}
