// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.InteractionResult;

public class Block {
    /**
     * Properties ignored here; Minecraft applies them to the block.
     */
    public Block(Properties properties) {}

    protected InteractionResult useWithoutItem(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
