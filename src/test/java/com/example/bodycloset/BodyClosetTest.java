/*
 * Drives the mod end to end with one player on both sides. A temporary game directory gets three
 * skin files, and Main.main loads the mod and logs the player in as both MC.player and the
 * server's connected player. Each test then works the block, item and screens by calling them and
 * pressing buttons. Server maps, client outfits and the open screen are static, so what one test
 * leaves behind stays for the next.
 */
package com.example.bodycloset;

import static net.neoforged.neoforge.network.PacketDistributor.*;
import static org.junit.Assert.*;

import com.example.bodycloset.client.*;
import com.example.bodycloset.network.ClosetActionPayload;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.client.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BodyClosetTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static final Minecraft MC = Minecraft.getInstance();
    static final BlockPos POS = new BlockPos(1, 2, 3);

    @BeforeClass
    public static void start() throws IOException {
        MC.gameDirectory = dir.getRoot();
        File skins = dir.newFolder("bodycloset_skins");
        // Type 2 is BufferedImage.TYPE_INT_ARGB; "old" is a legacy 64x32 skin and "red" a full
        // 64x64 one.
        ImageIO.write(new BufferedImage(64, 32, 2), "png", new File(skins, "old.png"));
        ImageIO.write(new BufferedImage(64, 64, 2), "png", new File(skins, "red.png"));
        // An empty file still ends in .png, so it is listed as a skin though no image can be read
        // from it.
        new File(skins, "broken.png").createNewFile();
        Main.main(null);
    }

    static ClosetScreen openCloset() {
        MC.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        // The client-side call opens the closet screen, and the server-side call with the
        // connected player records POS, without which the server would ignore every closet action.
        ModContent.CLOSET.get().useWithoutItem(null, new Level(true), POS, MC.player, null);
        ModContent.CLOSET.get().useWithoutItem(null, new Level(false), POS, connected, null);
        return (ClosetScreen) MC.screen;
    }

    static OutfitSelection worn() {
        return ClientOutfitState.getSelection(MC.player.getUUID());
    }

    @Test
    public void onlyFunctionalBlocksTabGetsClosetAndGuide() {
        var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS);
        // Items print as registry names, so the tab's list reads as ids.
        assertEquals("[bodycloset:closet, bodycloset:closet_guide]", Main.MOD_BUS.post(tab).entries.toString());
        assertEquals(0, Main.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS)).entries.size());
    }

    @Test
    public void guideIsGivenOnceAndClosesWithItsButton() {
        // Main.main already logged this player in once, so a single guide in the inventory shows
        // the flag stopped a second gift.
        NeoForge.EVENT_BUS.post(new PlayerLoggedInEvent(connected));
        assertEquals("[ItemStack[item=bodycloset:closet_guide]]", connected.inventory.toString());
        // A null hand is accepted because getItemInHand returns the first stack without reading
        // the hand.
        ModContent.CLOSET_GUIDE.get().use(new Level(true), MC.player, null);
        assertTrue(MC.screen instanceof ClosetGuideScreen);
        assertEquals(1, MC.screen.buttons.size());
        MC.screen.buttons.get(0).press();
        assertNull(MC.screen);
    }

    @Test
    public void closetDressesThroughServerAndExits() throws IOException {
        var buttons = openCloset().buttons;
        assertEquals(CameraType.THIRD_PERSON_FRONT, MC.options.getCameraType());
        buttons.get(6).press();
        buttons.get(3).press();
        assertEquals("normal", worn().body());
        buttons.get(3).press();
        assertEquals("skin:old", worn().body());
        buttons.get(1).press();
        buttons.get(1).press();
        assertEquals(new OutfitSelection("skin:old", "skin:old", "normal"), worn());
        buttons.get(6).press();
        assertEquals(OutfitSelection.NORMAL, worn());
        // A two-part string is not exactly three parts, so it decodes as NORMAL.
        assertEquals(OutfitSelection.NORMAL, OutfitSelection.decode("skin:old|normal"));
        // The 64x32 "old" file comes back 64 pixels high.
        assertEquals(64, ImageIO.read(new ByteArrayInputStream(ExternalSkinManager.normalizedSkinBytes("old"))).getHeight());

        buttons.get(7).press();
        assertTrue(MC.screen instanceof ClosetExitScreen);
        // Ten ticks match FADE_TICKS, so the screen closes on the last one and its removal resets
        // the camera.
        for (int i = 0; i < 10; i++) {
            MC.screen.tick();
        }
        assertNull(MC.screen);
        assertEquals(CameraType.THIRD_PERSON_BACK, MC.options.getCameraType());
        // With the closet closed the server no longer holds POS for this player, so this action is
        // dropped and the worn outfit stays NORMAL.
        sendToServer(new ClosetActionPayload(POS, "skin:old|normal|normal", false));
        assertEquals(OutfitSelection.NORMAL, worn());
    }

    @Test
    public void loginSendsKeptOutfitsAndLogoutForgetsCloset() {
        // The later check expects this press to have put "skin:red" on the pants.
        openCloset().buttons.get(0).press();
        // Clearing the client copy leaves the login resend as the only way the pants can come
        // back.
        ClientOutfitState.setSelection(MC.player.getUUID(), OutfitSelection.NORMAL);
        NeoForge.EVENT_BUS.post(new PlayerLoggedInEvent(connected));
        assertEquals("skin:red", worn().pants());
        NeoForge.EVENT_BUS.post(new PlayerLoggedOutEvent(connected));
        // Logout dropped the closet entry, so this reset is ignored and the pants stay "skin:red".
        sendToServer(new ClosetActionPayload(POS, "normal|normal|normal", false));
        assertEquals("skin:red", worn().pants());
    }
}
