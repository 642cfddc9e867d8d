/*
 * Platform hook that returns the nutrition values kept for a player.
 */
package com.dalleria.dynamicnutrition.platform.services;

import com.dalleria.dynamicnutrition.player.PlayerNutrition;

import net.minecraft.world.entity.player.Player;

public interface INutritionStorage {
	PlayerNutrition get(Player player);
}
