// Stand-in for Minecraft: the main hand holds the first inventory stack.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final UUID uuid;
    private final net.minecraft.nbt.CompoundTag persistentData = new net.minecraft.nbt.CompoundTag();
    public java.util.List<ItemStack> inventory = new java.util.ArrayList<>();

    public Player(UUID uuid) { this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    public net.minecraft.nbt.CompoundTag getPersistentData() { return persistentData; }
    /**
     * Never fails here; Minecraft's addItem returns false when full.
     */
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
    public ItemStack getItemInHand(net.minecraft.world.InteractionHand hand) { return inventory.get(0); }
}
