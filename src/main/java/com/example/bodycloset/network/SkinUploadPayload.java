/*
 * Carries a skin from client to server as a name and its PNG bytes. The server keeps it under that
 * name for the sender, and outfits may then refer to it as "skin:" plus the name.
 */
package com.example.bodycloset.network;

import com.example.bodycloset.BodyClosetMod;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SkinUploadPayload(String skinName, byte[] pngBytes) implements CustomPacketPayload {
    public static final Type<SkinUploadPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BodyClosetMod.MOD_ID, "skin_upload"));

    @Override
    public Type<SkinUploadPayload> type() {
        return TYPE;
    }
}
