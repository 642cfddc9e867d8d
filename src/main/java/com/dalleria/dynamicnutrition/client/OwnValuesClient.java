package com.dalleria.dynamicnutrition.client;

import com.dalleria.dynamicnutrition.platform.Services;
import com.dalleria.dynamicnutrition.player.PlayerNutrition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

/** Client-side handling of own-values snapshots. */
public final class OwnValuesClient {
    private OwnValuesClient() {}

    /** Replaces the local player's nutrition values with the received snapshot. */
    public static void accept(PlayerNutrition received) {
        LocalPlayer player = Minecraft.getInstance().player;
        // With no world loaded there is no local player, so the snapshot is dropped rather than
        // kept for later.
        if (player == null) return;
        // The stored instance is kept and overwritten in place, not swapped for the received
        // object.
        Services.STORAGE.get(player).copyFrom(received);
    }
}
