/*
 * Batches nutrition updates per player and sends them to the client over Fabric networking.
 * markDirty records a player's UUID in a concurrent set, flush sends only if that mark was
 * present, sendNow clears the mark and always attempts a send, and forget drops the mark without
 * sending.
 */
package com.dalleria.dynamicnutrition.platform;

import com.dalleria.dynamicnutrition.network.PlayerNutritionPayload;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public final class FabricNutritionSync {
    private static final Set<UUID> DIRTY = ConcurrentHashMap.newKeySet();

    private FabricNutritionSync() {}

    public static void markDirty(class_1657 player) {
        if (player instanceof class_3222) DIRTY.add(player.method_5667());
    }

    public static void flush(class_3222 player) {
        // Testing and clearing the mark in one call means a second flush sends nothing until the
        // player is marked again.
        if (DIRTY.remove(player.method_5667())) sendNow(player);
    }

    public static void sendNow(class_3222 player) {
        DIRTY.remove(player.method_5667());
        if (!ServerPlayNetworking.canSend(player, PlayerNutritionPayload.ID)) return;
        class_2540 buf = PacketByteBufs.create();
        new PlayerNutritionPayload(new FabricNutritionStorage().get(player)).write(buf);
        ServerPlayNetworking.send(player, PlayerNutritionPayload.ID, buf);
    }

    public static void forget(class_1657 player) {
        DIRTY.remove(player.method_5667());
    }
}
