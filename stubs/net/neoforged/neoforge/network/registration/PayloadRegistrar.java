// Stand-in for NeoForge: keeps each payload type's handler.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final java.util.Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> HANDLERS = new java.util.HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        HANDLERS.put(type, handler);
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        // Client and server handlers share one map here, unlike NeoForge.
        return playToServer(type, handler);
    }
}
