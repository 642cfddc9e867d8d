// Stand-in.
package net.minecraft.core.registries;

public class BuiltInRegistries {
	/**
	 * Starts empty, while the real registry is filled with the vanilla effects at bootstrap.
	 */
	public static final java.util.Map<String, net.minecraft.world.effect.MobEffect> MOB_EFFECT = new java.util.HashMap<>();
}
