/*
 * Registers the three custom payloads with their handlers. Closet actions and skin uploads go to
 * BodyClosetState on the server, and outfit syncs are decoded into ClientOutfitState on the
 * client.
 */
package com.example.bodycloset.network;

import com.example.bodycloset.BodyClosetState;
import com.example.bodycloset.OutfitSelection;
import com.example.bodycloset.client.ClientOutfitState;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // "1" is the network version both sides must share.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(ClosetActionPayload.TYPE, BodyClosetState::onClosetAction);
        registrar.playToServer(SkinUploadPayload.TYPE, BodyClosetState::onSkinUpload);
        registrar.playToClient(OutfitSyncPayload.TYPE,
                (payload, context) -> ClientOutfitState.setSelection(payload.player(), OutfitSelection.decode(payload.selection())));
    }
}
