/*
 * Makes an item that opens the guide screen when used on the client and does nothing else on the
 * server.
 */
package com.example.bodycloset;

import com.example.bodycloset.client.ClientGuideScreens;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ClosetGuideItem extends Item {
    public ClosetGuideItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide()) {
            ClientGuideScreens.open();
        }
        // The held stack is handed back as is, so using the guide never uses it up.
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
    }
}
