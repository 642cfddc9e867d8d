// Stand-in.
package net.minecraft.world.effect;

public record MobEffectInstance(net.minecraft.core.Holder<MobEffect> effect, int duration) {
	@Override public String toString() { return effect.getRegisteredName() + " for " + duration + " ticks"; }
}
