/*
 * Reads skins the player placed as PNG files in the bodycloset_skins folder of the game directory.
 * It lists their names without the extension and turns a named one into PNG bytes of a 64x64
 * image.
 */
package com.example.bodycloset.client;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

public final class ExternalSkinManager {
    private ExternalSkinManager() {
    }

    private static File folder() {
        File folder = new File(Minecraft.getInstance().gameDirectory, "bodycloset_skins");
        // Creates the folder on first use; an existing folder is left as it is.
        folder.mkdirs();
        return folder;
    }

    public static List<String> names() {
        // Only names ending in ".png" are kept; "red.png" becomes "red" by dropping the last four
        // characters, and the names come back sorted.
        return Arrays.stream(folder().list((dir, name) -> name.endsWith(".png"))).map(name -> name.substring(0, name.length() - 4)).sorted().toList();
    }

    /**
     * Redrawn on a 64x64 canvas, a legacy 64x32 skin filling the top half; null for anything else.
     */
    public static byte[] normalizedSkinBytes(String name) {
        try {
            BufferedImage image = ImageIO.read(new File(folder(), name + ".png"));
            // The && binds before ||, so this rejects any width other than 64 and any height other
            // than 64 or 32.
            if (image == null || image.getWidth() != 64 || image.getHeight() != 64 && image.getHeight() != 32) {
                return null;
            }
            BufferedImage canvas = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
            // Copies rows 0 to height-1 as ARGB ints with scan width 64; for a 64x32 skin the
            // lower half stays transparent, the canvas starting all zero.
            canvas.setRGB(0, 0, 64, image.getHeight(), image.getRGB(0, 0, 64, image.getHeight(), null, 0, 64), 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(canvas, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            // A read or write failure gives null, the same as a wrong size.
            return null;
        }
    }
}
