/*
 * Wires the mod together at load time. The constructor attaches the block, item and block-entity
 * registers to the mod bus. It also listens for creative-tab building and payload registration
 * there. It then hooks the starter-guide gift and the closet-state login and logout handlers onto
 * the game bus.
 */
package com.example.bodycloset;

import com.example.bodycloset.network.ModNetworking;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(BodyClosetMod.MOD_ID)
public class BodyClosetMod {
    public static final String MOD_ID = "bodycloset";

    /**
     * Registries go on the mod bus; gameplay listeners (login, logout) go on the global
     * game bus.
     */
    public BodyClosetMod(IEventBus modEventBus) {
        ModContent.BLOCKS.register(modEventBus);
        ModContent.ITEMS.register(modEventBus);
        ModContent.BLOCK_ENTITY_TYPES.register(modEventBus);

        modEventBus.addListener(this::addCreativeTabItems);
        modEventBus.addListener(ModNetworking::registerPayloads);

        NeoForge.EVENT_BUS.addListener(StarterGuideGift::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener(BodyClosetState::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener(BodyClosetState::onPlayerLoggedOut);
    }

    private void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // Only the functional-blocks tab receives the closet item and guide; every other tab's
        // build event passes through unchanged.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ModContent.CLOSET_ITEM.get());
            event.accept(ModContent.CLOSET_GUIDE.get());
        }
    }
}
