/*
 * Sends one player's own values as one int per nutrient, written and read in Nutrient declaration
 * order. Encoding and decoding share that order, so adding or reordering constants changes the
 * format for both sides.
 */
package com.dalleria.dynamicnutrition.network;

import com.dalleria.dynamicnutrition.DynamicNutrition;
import com.dalleria.dynamicnutrition.nutrition.Nutrient;
import com.dalleria.dynamicnutrition.player.PlayerNutrition;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record PlayerNutritionPayload(PlayerNutrition nutrition) implements CustomPacketPayload {
	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(DynamicNutrition.MOD_ID, "own_values");
	public static final Type<PlayerNutritionPayload> TYPE = new Type<>(ID);
	public static final StreamCodec<FriendlyByteBuf, PlayerNutritionPayload> STREAM_CODEC = StreamCodec.ofMember(PlayerNutritionPayload::write, buf -> {
		// A new PlayerNutrition fills its slots from config.startValue, so DynamicNutrition.config
		// must already be set where this decodes. Every slot is then overwritten from the buffer.
		PlayerNutrition nutrition = new PlayerNutrition();
		for (Nutrient n : Nutrient.values()) nutrition.set(n, buf.readInt());
		return new PlayerNutritionPayload(nutrition);
	});

	public void write(FriendlyByteBuf buf) {
		for (Nutrient n : Nutrient.values()) buf.writeInt(nutrition.get(n));
	}

	@Override
	public Type<PlayerNutritionPayload> type() { return TYPE; }
}
