// Stand-in for NeoForge: makes its entry once and notes the entry's id.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    public static final java.util.Map<Object, String> IDS = new java.util.IdentityHashMap<>();
    private final String id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(String id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public T get() {
        // Built on first get, not by a registry.
        if (value == null) IDS.put(value = factory.get(), id);
        return value;
    }
}
