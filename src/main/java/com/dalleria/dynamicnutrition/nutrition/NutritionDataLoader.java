/*
 * Rebuilds the shared item table on each datapack reload from the JSON files in the nutrition data
 * folder. A file's id, such as my:a for data/my/nutrition/a.json, becomes the item key. Only
 * integer fields named by a nutrient key are kept. The table is then resent to online players.
 */
package com.dalleria.dynamicnutrition.nutrition;

import java.util.*;

import com.dalleria.dynamicnutrition.DynamicNutrition;
import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.ProfilerFiller;

public class NutritionDataLoader extends SimpleJsonResourceReloadListener {
	private final Map<String, Map<Nutrient, Integer>> table;

	public NutritionDataLoader(Map<String, Map<Nutrient, Integer>> table) {
		super(new Gson(), "nutrition");
		this.table = table;
	}

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler) {
		// Clearing first drops items whose files were removed since the last reload.
		table.clear();
		files.forEach((item, json) -> {
			Map<Nutrient, Integer> amounts = new EnumMap<>(Nutrient.class);
			// Keys that name no nutrient are ignored.
			for (Nutrient n : Nutrient.values()) {
				if (json.getAsJsonObject().has(n.key())) amounts.put(n, json.getAsJsonObject().get(n.key()).getAsInt());
			}
			table.put(item.toString(), amounts);
		});
		DynamicNutrition.onTableLoaded();
	}
}
