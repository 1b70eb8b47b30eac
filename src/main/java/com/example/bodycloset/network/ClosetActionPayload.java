/*
 * Carries a closet action from client to server: the closet's position, an encoded OutfitSelection
 * string, and whether the closet is being closed. TYPE is the id the server handler is registered
 * under.
 */
package com.example.bodycloset.network;

import com.example.bodycloset.BodyClosetMod;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ClosetActionPayload(BlockPos pos, String selection, boolean close) implements CustomPacketPayload {
    public static final Type<ClosetActionPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BodyClosetMod.MOD_ID, "closet_action"));

    @Override
    public Type<ClosetActionPayload> type() {
        return TYPE;
    }
}
