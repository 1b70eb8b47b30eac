// Stand-in for the game's start: loads the mod and logs one player in.
package net.minecraft.client.main;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class Main {
    public static final IEventBus MOD_BUS = net.neoforged.bus.api.BusBuilder.builder().build();

    /**
     * Unlike the game's Main, runs no window or game loop.
     */
    public static void main(String[] args) {
        new com.example.bodycloset.BodyClosetMod(MOD_BUS);
        MOD_BUS.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        var tab = MOD_BUS.post(new BuildCreativeModeTabContentsEvent(net.minecraft.world.item.CreativeModeTabs.FUNCTIONAL_BLOCKS));
        System.out.println("Functional blocks tab: " + tab.entries);
        var id = java.util.UUID.randomUUID();
        ServerPlayer player = net.neoforged.neoforge.network.PacketDistributor.connected = new ServerPlayer(id);
        var client = net.minecraft.client.Minecraft.getInstance().player = new net.minecraft.world.entity.player.Player(id);
        client.inventory = player.inventory; // kept in step by the game
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
        System.out.println("Player " + id + " logged in, inventory: " + player.inventory);
    }
}
