/*
 * Holds the three outfit values for body, pants and head, each "normal" or a skin reference such
 * as "skin:red", and turns them to and from the pipe-joined string sent in packets.
 */
package com.example.bodycloset;

public record OutfitSelection(String body, String pants, String head) {
    public static final OutfitSelection NORMAL = new OutfitSelection("normal", "normal", "normal");

    /**
     * Any slot other than BODY reads or sets pants; head is not reachable through a slot.
     */
    public String get(OutfitSlot slot) {
        return slot == OutfitSlot.BODY ? body : pants;
    }

    public OutfitSelection with(OutfitSlot slot, String value) {
        return slot == OutfitSlot.BODY ? new OutfitSelection(value, pants, head) : new OutfitSelection(body, value, head);
    }

    /**
     * Example: "skin:red|normal|normal".
     */
    public String encode() {
        return body + "|" + pants + "|" + head;
    }

    /**
     * Anything that isn't exactly three parts decodes as NORMAL.
     */
    public static OutfitSelection decode(String encoded) {
        // The -1 limit keeps trailing empty parts, so "a|b|" gives three parts with an empty head
        // rather than two.
        String[] parts = encoded.split("\\|", -1);
        return parts.length == 3 ? new OutfitSelection(parts[0], parts[1], parts[2]) : NORMAL;
    }
}
