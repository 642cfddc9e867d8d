// Stand-in.
package net.neoforged.neoforge.registries;

public record DeferredHolder<R, T extends R>(java.util.Map<String, R> registry, String getRegisteredName) implements net.minecraft.core.Holder<R>, java.util.function.Supplier<T> {
	/**
	 * An unregistered name gives null, unlike NeoForge, which throws.
	 */
	@Override public T get() { return (T) registry.get(getRegisteredName); }
}
