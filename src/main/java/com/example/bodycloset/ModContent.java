/*
 * Declares the mod's deferred registers and their entries: the closet block, an item that places
 * it, and a guide item that stacks to one. The holders resolve only after the registers have run,
 * so get() must not be called earlier.
 */
package com.example.bodycloset;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModContent {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, BodyClosetMod.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, BodyClosetMod.MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, BodyClosetMod.MOD_ID);

    public static final DeferredHolder<Block, ClosetBlock> CLOSET = BLOCKS.register("closet", () -> new ClosetBlock(Block.Properties.of()));
    /**
     * Block and item may share the name "closet" because they sit in different registries.
     * CLOSET.get() stays inside the supplier so the block is looked up only when the item is
     * built.
     */
    public static final DeferredHolder<Item, BlockItem> CLOSET_ITEM = ITEMS.register("closet", () -> new BlockItem(CLOSET.get(), new Item.Properties()));
    public static final DeferredHolder<Item, ClosetGuideItem> CLOSET_GUIDE =
            ITEMS.register("closet_guide", () -> new ClosetGuideItem(new Item.Properties().stacksTo(1)));

    private ModContent() {
    }
}
