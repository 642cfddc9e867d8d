/*
 * Server-side nutrition rules, each called from a game event. Joining sends the item table. Eating
 * adds a listed food's amounts, capped at config.maximum. Every decayInterval ticks, each nutrient
 * drops by one, and any value under threshold gives malnourishment. A death respawn resets the
 * values. Each change marks the player dirty through the network sender.
 */
package com.dalleria.dynamicnutrition.event;

import com.dalleria.dynamicnutrition.DynamicNutrition;
import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;
import com.dalleria.dynamicnutrition.nutrition.Nutrient;
import com.dalleria.dynamicnutrition.platform.Services;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public final class NutritionEvents {
	public static void onPlayerJoin(ServerPlayer player) {
		Services.NETWORK.sendTable(player, new NutritionSyncPayload(DynamicNutrition.table()));
	}

	public static void onFoodEaten(ServerPlayer player, ItemStack stack) {
		var amounts = DynamicNutrition.table().get(stack.getItemHolder().getRegisteredName());
		if (amounts == null) return;
		var nutrition = Services.STORAGE.get(player);
		// For example, with maximum 20, a value of 18 plus 5 is stored as 20. Values are not
		// clamped from below here, so negative amounts lower the value.
		amounts.forEach((n, amount) -> nutrition.set(n, Math.min(DynamicNutrition.config.maximum, nutrition.get(n) + amount)));
		Services.NETWORK.markDirty(player);
	}

	public static void onPlayerTick(ServerPlayer player) {
		var config = DynamicNutrition.config;
		// With decayInterval 1200, decay runs only when tickCount is 1200, 2400 and so on.
		if (player.tickCount % config.decayInterval != 0) return;
		var nutrition = Services.STORAGE.get(player);
		boolean low = false;
		for (Nutrient n : Nutrient.values()) {
			nutrition.set(n, Math.max(0, nutrition.get(n) - 1));
			// The check uses the value after the decrement. With threshold 3, a value of 3 falling
			// to 2 sets low.
			low |= nutrition.get(n) < config.threshold;
		}
		// The effect lasts one interval, so it is renewed at the next decay step only if a value
		// is still low.
		if (low) player.addEffect(new MobEffectInstance(DynamicNutrition.malnourished, config.decayInterval));
		Services.NETWORK.markDirty(player);
	}

	public static void onRespawn(ServerPlayer player, boolean wasDeath) {
		if (wasDeath) Services.STORAGE.get(player).reset();
	}
}
