/*
 * Mutable per-player values, one int per Nutrient stored at its ordinal index. The public
 * constructor fills every slot with startValue, so DynamicNutrition.config must already be set.
 * CODEC stores the raw int array and rebuilds the object around the decoded array.
 */
package com.dalleria.dynamicnutrition.player;

import java.util.Arrays;
import java.util.stream.Collectors;

import com.dalleria.dynamicnutrition.DynamicNutrition;
import com.dalleria.dynamicnutrition.nutrition.Nutrient;
import com.mojang.serialization.Codec;

public class PlayerNutrition {
	public static final Codec<PlayerNutrition> CODEC =
			Codec.INT_STREAM.xmap(values -> new PlayerNutrition(values.toArray()), n -> Arrays.stream(n.values));
	private final int[] values;

	public PlayerNutrition() {
		this(new int[Nutrient.values().length]);
		reset();
	}

	private PlayerNutrition(int[] values) { this.values = values; }
	public int get(Nutrient nutrient) { return values[nutrient.ordinal()]; }
	public void set(Nutrient nutrient, int value) { values[nutrient.ordinal()] = value; }
	public void reset() { Arrays.fill(values, DynamicNutrition.config.startValue); }
	/**
	 * Copies as many ints as this array holds from other, so both arrays need one slot per
	 * nutrient.
	 */
	public void copyFrom(PlayerNutrition other) { System.arraycopy(other.values, 0, values, 0, values.length); }

	@Override
	public String toString() {
		return Arrays.stream(Nutrient.values()).map(n -> n.key() + " " + get(n)).collect(Collectors.joining(", "));
	}
}
