/*
 * Gives implementing objects a single accessor returning their PlayerNutrition state.
 */
package com.dalleria.dynamicnutrition.platform;

import com.dalleria.dynamicnutrition.player.PlayerNutrition;

public interface NutritionHolder {
    PlayerNutrition dynamicnutrition$nutrition();
}
