/*
 * Platform hooks the common code calls to send the item table to a player and to flag that
 * player's values as changed.
 */
package com.dalleria.dynamicnutrition.platform.services;

import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public interface INetworkSender {
	void sendTable(ServerPlayer player, NutritionSyncPayload payload);

	void markDirty(Player player);
}
