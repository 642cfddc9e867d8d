/*
 * Keeps each player's values as a NeoForge data attachment. The attachment is created on first
 * access with start values and saved through PlayerNutrition.CODEC. copyOnDeath carries the values
 * over to the respawned player. On a death respawn, NutritionEvents.onRespawn then resets them.
 */
package com.dalleria.dynamicnutrition.platform;

import java.util.function.Supplier;

import com.dalleria.dynamicnutrition.DynamicNutrition;
import com.dalleria.dynamicnutrition.platform.services.INutritionStorage;
import com.dalleria.dynamicnutrition.player.PlayerNutrition;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.*;

public class NeoForgeNutritionStorage implements INutritionStorage {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, DynamicNutrition.MOD_ID);
	public static final Supplier<AttachmentType<PlayerNutrition>> NUTRITION = ATTACHMENTS.register("nutrition",
			() -> AttachmentType.builder(PlayerNutrition::new).serialize(PlayerNutrition.CODEC).copyOnDeath().build());

	@Override
	public PlayerNutrition get(Player player) { return player.getData(NUTRITION); }
}
