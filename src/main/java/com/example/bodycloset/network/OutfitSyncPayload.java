/*
 * Carries one player's outfit from server to clients as that player's UUID and the pipe-joined
 * string from OutfitSelection.encode.
 */
package com.example.bodycloset.network;

import com.example.bodycloset.BodyClosetMod;

import java.util.UUID;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record OutfitSyncPayload(UUID player, String selection) implements CustomPacketPayload {
    public static final Type<OutfitSyncPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BodyClosetMod.MOD_ID, "outfit_sync"));

    @Override
    public Type<OutfitSyncPayload> type() {
        return TYPE;
    }
}
