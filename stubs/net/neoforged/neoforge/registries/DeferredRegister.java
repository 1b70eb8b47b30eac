// Stand-in for NeoForge: entries are made on first get().
package net.neoforged.neoforge.registries;

public class DeferredRegister<T> {
    private final String modId;

    private DeferredRegister(String modId) { this.modId = modId; }
    public static <T> DeferredRegister<T> create(String registry, String modId) { return new DeferredRegister<>(modId); }
    /**
     * Empty here; NeoForge attaches the register to the mod bus.
     */
    public void register(net.neoforged.bus.api.IEventBus modEventBus) {}

    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> factory) {
        return new DeferredHolder<>(modId + ":" + name, factory);
    }
}
