/*
 * Carries the whole item nutrient table to a client as one Gson JSON string in the buffer.
 * Decoding reads that string back with a TypeToken, so the inner keys become Nutrient constants
 * again, matched by constant name, and the amounts become Integers.
 */
package com.dalleria.dynamicnutrition.network;

import java.util.Map;

import com.dalleria.dynamicnutrition.DynamicNutrition;
import com.dalleria.dynamicnutrition.nutrition.Nutrient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record NutritionSyncPayload(Map<String, Map<Nutrient, Integer>> table) implements CustomPacketPayload {
	public static final Type<NutritionSyncPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(DynamicNutrition.MOD_ID, "table"));
	public static final StreamCodec<FriendlyByteBuf, NutritionSyncPayload> STREAM_CODEC = StreamCodec.ofMember(
			(payload, buf) -> buf.writeUtf(new Gson().toJson(payload.table)),
			buf -> new NutritionSyncPayload(new Gson().fromJson(buf.readUtf(), new TypeToken<Map<String, Map<Nutrient, Integer>>>() {})));

	@Override
	public Type<NutritionSyncPayload> type() { return TYPE; }
}
