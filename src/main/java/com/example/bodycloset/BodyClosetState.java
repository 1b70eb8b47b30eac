/*
 * Keeps server-side state in static maps keyed by player UUID: the closet position a player
 * opened, the skin PNGs they uploaded by name, and the outfit each last chose. A closet action
 * counts only when it names the position recorded by enterCloset. It then either ends the visit or
 * has its selection checked against the uploaded skins, stored and broadcast. Logging in sends
 * every kept outfit to the newcomer.
 */
package com.example.bodycloset;

import com.example.bodycloset.network.ClosetActionPayload;
import com.example.bodycloset.network.OutfitSyncPayload;
import com.example.bodycloset.network.SkinUploadPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server side: the closet each player stands in, the skins each uploaded, and the outfits kept.
 */
public final class BodyClosetState {
    /**
     * Has an entry only from opening a closet until closing it or logging out.
     */
    private static final Map<UUID, BlockPos> CLOSETS = new HashMap<>();
    /**
     * Per player, skin name to PNG bytes; a second upload under the same name replaces the first.
     */
    private static final Map<UUID, Map<String, byte[]>> SKINS = new HashMap<>();
    /**
     * Not cleared on logout, so outfits keep reaching players who join later.
     */
    private static final Map<UUID, OutfitSelection> OUTFITS = new HashMap<>();

    private BodyClosetState() {
    }

    public static void enterCloset(Player player, BlockPos pos) {
        CLOSETS.put(player.getUUID(), pos);
    }

    public static void onSkinUpload(SkinUploadPayload payload, IPayloadContext context) {
        SKINS.computeIfAbsent(context.player().getUUID(), id -> new HashMap<>()).put(payload.skinName(), payload.pngBytes());
    }

    public static void onClosetAction(ClosetActionPayload payload, IPayloadContext context) {
        UUID id = context.player().getUUID();
        // With no open closet the lookup is null and this check fails, so stray or late actions
        // are ignored.
        if (!payload.pos().equals(CLOSETS.get(id))) {
            return;
        }
        if (payload.close()) {
            CLOSETS.remove(id);
            return;
        }
        OutfitSelection selection = OutfitSelection.decode(payload.selection());
        // A player who uploaded nothing gets an empty map, so every skin reference becomes
        // "normal".
        Map<String, byte[]> skins = SKINS.getOrDefault(id, Map.of());
        // Example: with only "red" uploaded, "skin:red|skin:blue|normal" is kept as body
        // "skin:red", pants "normal", head "normal".
        selection = new OutfitSelection(held(skins, selection.body()), held(skins, selection.pants()), held(skins, selection.head()));
        OUTFITS.put(id, selection);
        // The sender is included, so its own client learns the outfit from this broadcast too.
        PacketDistributor.sendToAllPlayers(new OutfitSyncPayload(id, selection.encode()));
    }

    // A skin the server holds no bytes for is worn as "normal".
    private static String held(Map<String, byte[]> skins, String value) {
        // substring(5) drops the five-character "skin:" prefix, so "skin:red" is looked up as
        // "red".
        return value.startsWith("skin:") && !skins.containsKey(value.substring(5)) ? "normal" : value;
    }

    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // One packet per kept outfit, the joining player's own included.
        OUTFITS.forEach((id, selection) -> PacketDistributor.sendToPlayer((ServerPlayer) event.getEntity(), new OutfitSyncPayload(id, selection.encode())));
    }

    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        CLOSETS.remove(event.getEntity().getUUID());
        SKINS.remove(event.getEntity().getUUID());
    }
}
