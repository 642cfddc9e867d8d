/*
 * The tracked nutrients; key lowercases the name, e.g. VITAMINS to vitamins, for JSON and output.
 */
package com.dalleria.dynamicnutrition.nutrition;

import java.util.Locale;

public enum Nutrient {
	PROTEIN, CARBOHYDRATES, VITAMINS;

	public String key() { return name().toLowerCase(Locale.ROOT); }
}
