/*
 * Registers the harmful malnourished effect through NeoForge's deferred register and shares its
 * holder with the common code. register must receive the mod bus so the entry is created. bind
 * only stores the holder reference in DynamicNutrition.malnourished for NutritionEvents to apply.
 */
package com.dalleria.dynamicnutrition.effect;

import com.dalleria.dynamicnutrition.DynamicNutrition;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public final class NeoForgeNutritionEffects {
	private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, DynamicNutrition.MOD_ID);
	public static final DeferredHolder<MobEffect, MobEffect> MALNOURISHED =
			EFFECTS.register("malnourished", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8B6B3D) {});

	public static void register(IEventBus modBus) { EFFECTS.register(modBus); }
	public static void bind() { DynamicNutrition.malnourished = MALNOURISHED; }
}
