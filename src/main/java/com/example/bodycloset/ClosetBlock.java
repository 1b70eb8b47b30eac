/*
 * Makes a block that, when used with an empty hand, opens the closet screen on the client and
 * records the closet position for the player on the server. Both sides must run for the server to
 * accept later closet actions.
 */
package com.example.bodycloset;

import com.example.bodycloset.client.ClientGuideScreens;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ClosetBlock extends Block {
    public ClosetBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.isClientSide()) {
            ClientGuideScreens.openCloset(pos);
        } else {
            // This recorded position is what onClosetAction later compares against.
            BodyClosetState.enterCloset(player, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
