package com.dalleria.dynamicnutrition.platform;

import com.dalleria.dynamicnutrition.network.PlayerNutritionPayload;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Coalesces per-player nutrition syncs: event handlers mark a player dirty,
 * and the value packet is sent from that player's
 * {@code PlayerTickEvent.Post} handler via {@link #flush(ServerPlayer)}.
 */
public final class NeoForgeNutritionSync {

    /**
     * Keyed by UUID, so the flag survives the new ServerPlayer created on respawn. The concurrent
     * set tolerates markDirty calls from other threads.
     */
    private static final Set<UUID> DIRTY = ConcurrentHashMap.newKeySet();

    private NeoForgeNutritionSync() {}

    public static void markDirty(Player player) {
        // Client-side players are ignored, so nothing is ever queued for them.
        if (player instanceof ServerPlayer) {
            DIRTY.add(player.getUUID());
        }
    }

    /** Sends the current values if the player is dirty (called from the player's own tick). */
    public static void flush(ServerPlayer player) {
        // remove is true only if the flag was set, giving at most one packet per dirty period.
        if (DIRTY.remove(player.getUUID())) {
            sendNow(player);
        }
    }

    public static void sendNow(ServerPlayer player) {
        // Clearing here stops an immediate send from being repeated by the next tick's flush.
        DIRTY.remove(player.getUUID());
        PacketDistributor.sendToPlayer(player,
                new PlayerNutritionPayload(new NeoForgeNutritionStorage().get(player)));
    }

    /** Drops any pending dirty flag for the player. */
    public static void forget(Player player) {
        DIRTY.remove(player.getUUID());
    }
}
