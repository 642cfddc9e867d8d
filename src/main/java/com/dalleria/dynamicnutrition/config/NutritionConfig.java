/*
 * Default settings; decayInterval and effect duration count ticks.
 */
package com.dalleria.dynamicnutrition.config;

public class NutritionConfig {
	public int startValue = 10;
	public int maximum = 20;
	public int decayInterval = 1200;
	public int threshold = 3;
}
