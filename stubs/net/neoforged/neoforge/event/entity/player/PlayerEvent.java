// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

/**
 * Extends Event directly, unlike NeoForge, where PlayerEvent extends LivingEvent.
 */
public class PlayerEvent extends net.neoforged.bus.api.Event {
	public Player player;
	public Player getEntity() { return player; }
	public static class PlayerLoggedInEvent extends PlayerEvent {}
	public static class PlayerLoggedOutEvent extends PlayerEvent {}
	public static class PlayerChangedDimensionEvent extends PlayerEvent {}
	public static class Clone extends PlayerEvent {
		public boolean wasDeath;
		public boolean isWasDeath() { return wasDeath; }
	}
}
