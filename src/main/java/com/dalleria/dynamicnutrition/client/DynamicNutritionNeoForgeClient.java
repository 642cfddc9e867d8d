/*
 * Registers a config screen factory on the mod container only when cloth_config is loaded, so
 * ClothCompat.screen is reached only with Cloth Config present.
 */
package com.dalleria.dynamicnutrition.client;

import com.dalleria.dynamicnutrition.config.ClothCompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class DynamicNutritionNeoForgeClient {
	public static void init(IEventBus modBus, ModContainer container) {
		if (ModList.get().isLoaded("cloth_config")) {
			container.registerExtensionPoint(IConfigScreenFactory.class, (mod, parent) -> ClothCompat.screen(parent));
		}
	}
}
