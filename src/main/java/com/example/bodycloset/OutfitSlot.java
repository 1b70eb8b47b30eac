/*
 * Names the two slots the closet edits; head has none.
 */
package com.example.bodycloset;

public enum OutfitSlot {
    BODY,
    PANTS
}
