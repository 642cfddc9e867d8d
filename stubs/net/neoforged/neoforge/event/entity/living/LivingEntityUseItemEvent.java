// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.item.ItemStack;

/**
 * Finish extends PlayerEvent here, unlike NeoForge, where it is a living-entity event.
 */
public class LivingEntityUseItemEvent {
	public static class Finish extends net.neoforged.neoforge.event.entity.player.PlayerEvent {
		public ItemStack item;
		public ItemStack getItem() { return item; }
	}
}
