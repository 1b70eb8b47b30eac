// Stand-in for Minecraft: an item prints as its registry name.
package net.minecraft.world.item;

import net.minecraft.world.*;

public class Item implements net.minecraft.world.level.ItemLike {
    public Item(Properties properties) {}

    public InteractionResultHolder<ItemStack> use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
    }

    public String toString() { return net.neoforged.neoforge.registries.DeferredHolder.IDS.get(this); }

    public static class Properties {
        /**
         * Ignored here; Minecraft sets the maximum stack size.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
