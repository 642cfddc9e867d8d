// Stand-in.
package net.neoforged.neoforge.common;

/**
 * Left null here, while NeoForge creates its main event bus itself.
 */
public class NeoForge { public static net.neoforged.bus.api.IEventBus EVENT_BUS; }
