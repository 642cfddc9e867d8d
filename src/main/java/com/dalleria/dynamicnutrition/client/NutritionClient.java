/*
 * Keeps the latest item nutrient table from the server. It starts as an empty map, and each sync
 * payload replaces it whole.
 */
package com.dalleria.dynamicnutrition.client;

import java.util.Map;

import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;
import com.dalleria.dynamicnutrition.nutrition.Nutrient;

public final class NutritionClient {
	private static Map<String, Map<Nutrient, Integer>> table = Map.of();

	public static void acceptTable(NutritionSyncPayload payload) { table = payload.table(); }

}
