// Stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;

public class AddReloadListenerEvent extends net.neoforged.bus.api.Event {
	public final java.util.List<SimpleJsonResourceReloadListener> listeners = new java.util.ArrayList<>();
	/**
	 * This stub only collects listeners; the real event accepts any PreparableReloadListener.
	 */
	public void addListener(SimpleJsonResourceReloadListener listener) { listeners.add(listener); }
}
