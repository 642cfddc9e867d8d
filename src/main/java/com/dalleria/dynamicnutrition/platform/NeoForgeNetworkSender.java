/*
 * Bridges the network-sender service to NeoForge: a table payload is sent at once to one player,
 * while marking a player dirty is passed to NeoForgeNutritionSync.
 */
package com.dalleria.dynamicnutrition.platform;

import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;
import com.dalleria.dynamicnutrition.platform.services.INetworkSender;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class NeoForgeNetworkSender implements INetworkSender {
    @Override
    public void sendTable(ServerPlayer player, NutritionSyncPayload payload) {
        // This is addressed to this one player and handled by NutritionClient.acceptTable.
        PacketDistributor.sendToPlayer(player, payload);
    }

    @Override
    public void markDirty(Player player) {
        // The values then reach the client on the next per-tick flush of NeoForgeNutritionSync.
        NeoForgeNutritionSync.markDirty(player);
    }
}
