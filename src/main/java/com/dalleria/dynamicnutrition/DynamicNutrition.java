/*
 * Holds the mod's shared statics: the item nutrient table, the active settings, the malnourished
 * effect and the running server. init must run before anything reads config. After a reload while
 * a server is up, onTableLoaded sends the whole table to every online player.
 */
package com.dalleria.dynamicnutrition;

import java.util.*;

import com.dalleria.dynamicnutrition.config.NutritionConfig;
import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;
import com.dalleria.dynamicnutrition.nutrition.Nutrient;
import com.dalleria.dynamicnutrition.platform.Services;

import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;

public final class DynamicNutrition {
	public static final String MOD_ID = "dynamicnutrition";
	private static final Map<String, Map<Nutrient, Integer>> TABLE = new HashMap<>();
	public static NutritionConfig config;
	public static Holder<MobEffect> malnourished;
	private static MinecraftServer server;

	public static void init() { config = new NutritionConfig(); }
	public static Map<String, Map<Nutrient, Integer>> table() { return TABLE; }
	public static void onServerStarted(MinecraftServer started) { server = started; }
	public static void onServerStopped() { server = null; }

	public static void onTableLoaded() {
		// Before the server has started, server is null and nothing is sent. Players who join
		// later get the table from NutritionEvents.onPlayerJoin.
		if (server != null) server.getPlayerList().getPlayers().forEach(p -> Services.NETWORK.sendTable(p, new NutritionSyncPayload(TABLE)));
	}
}
