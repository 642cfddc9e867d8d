// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

public record DeferredRegister<T>(Map<String, T> registry, String namespace, Map<String, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(Map<String, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new HashMap<>()); }
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { entries.put(namespace + ":" + name, supplier); return new DeferredHolder<>(registry, namespace + ":" + name); }
	/**
	 * Fills the map at once; NeoForge waits for the bus's registry event.
	 */
	public void register(net.neoforged.bus.api.IEventBus modBus) { entries.forEach((id, supplier) -> registry.put(id, supplier.get())); }
}
