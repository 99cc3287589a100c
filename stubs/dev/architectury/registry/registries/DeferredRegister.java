// Stand-in for Architectury API's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(String modId, Registry<T> registry) { this.modId = modId; this.registry = registry; }
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, Registry.get(key)); }
    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        Identifier id = new Identifier(modId, name);
        entries.add(() -> registry.entries.put(id, supplier.get()));
        return () -> (R) registry.entries.get(id);
    }
    /**
     * Fills the registry at once; Architectury instead registers through the platform's
     * registration events.
     */
    public void register() { entries.forEach(Runnable::run); }
}
