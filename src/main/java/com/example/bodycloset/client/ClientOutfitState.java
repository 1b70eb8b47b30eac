/*
 * Holds, on the client, the outfit the server last broadcast for each player UUID. Players with no
 * broadcast yet read as NORMAL.
 */
package com.example.bodycloset.client;

import com.example.bodycloset.OutfitSelection;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ClientOutfitState {
    private static final Map<UUID, OutfitSelection> SELECTIONS = new HashMap<>();

    private ClientOutfitState() {
    }

    public static OutfitSelection getSelection(UUID player) {
        return SELECTIONS.getOrDefault(player, OutfitSelection.NORMAL);
    }

    public static void setSelection(UUID player, OutfitSelection selection) {
        // Replaces any earlier entry; no entry is ever removed here.
        SELECTIONS.put(player, selection);
    }
}
