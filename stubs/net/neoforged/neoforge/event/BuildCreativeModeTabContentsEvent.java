// Stand-in for NeoForge: collects what goes into one creative tab.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final CreativeModeTabs tab;
    public final java.util.List<ItemLike> entries = new java.util.ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTabs tab) { this.tab = tab; }
    public CreativeModeTabs getTabKey() { return tab; }
    public void accept(ItemLike item) { entries.add(item); }
}
