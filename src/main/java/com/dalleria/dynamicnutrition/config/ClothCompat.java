/*
 * Ties the settings to Cloth Config's AutoConfig when that mod is loaded. init swaps
 * DynamicNutrition.config for an instance AutoConfig read from its file, and screen builds the
 * editing screen for that class.
 */
package com.dalleria.dynamicnutrition.config;

import com.dalleria.dynamicnutrition.DynamicNutrition;

import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModList;

/** Cloth Config is optional: its types are only loaded, through ClothConfig, when cloth_config is. */
public final class ClothCompat {
	/**
	 * Must run after DynamicNutrition.init, because that call assigns a fresh default
	 * NutritionConfig and would discard the loaded one.
	 */
	public static void init() {
		if (ModList.get().isLoaded("cloth_config")) DynamicNutrition.config = ClothConfig.register();
	}

	public static Screen screen(Screen parent) { return AutoConfig.getConfigScreen(ClothConfig.class, parent).get(); }

	@Config(name = DynamicNutrition.MOD_ID)
	public static class ClothConfig extends NutritionConfig implements ConfigData {
		/**
		 * ClothConfig extends NutritionConfig, so the registered instance can serve as
		 * DynamicNutrition.config directly.
		 */
		static NutritionConfig register() { return AutoConfig.register(ClothConfig.class, GsonConfigSerializer::new).getConfig(); }
	}
}
