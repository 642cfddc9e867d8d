/*
 * Connects the shared nutrition logic to NeoForge. The constructor runs shared init, registers
 * attachments, effects and two client-bound payloads on the mod bus, then hooks game-bus events.
 * Finished eating feeds onFoodEaten, and each post-tick runs onPlayerTick and then flushes any
 * pending sync. Login and dimension change send values at once, and logout clears the pending
 * flag. A clone only marks the player dirty, so the tick flush sends the result.
 */
package com.dalleria.dynamicnutrition;

import com.dalleria.dynamicnutrition.client.DynamicNutritionNeoForgeClient;
import com.dalleria.dynamicnutrition.client.NutritionClient;
import com.dalleria.dynamicnutrition.client.OwnValuesClient;
import com.dalleria.dynamicnutrition.command.NutritionCommands;
import com.dalleria.dynamicnutrition.config.ClothCompat;
import com.dalleria.dynamicnutrition.effect.NeoForgeNutritionEffects;
import com.dalleria.dynamicnutrition.event.NutritionEvents;
import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;
import com.dalleria.dynamicnutrition.network.PlayerNutritionPayload;
import com.dalleria.dynamicnutrition.nutrition.NutritionDataLoader;
import com.dalleria.dynamicnutrition.platform.NeoForgeNutritionStorage;
import com.dalleria.dynamicnutrition.platform.NeoForgeNutritionSync;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * NeoForge entry point: registers mod-bus content and payloads, and wires the
 * game-bus events to the shared nutrition logic.
 */
@Mod("dynamicnutrition")
public class DynamicNutritionNeoForge {

    /**
     * Called once by the loader with the mod bus. Every listener is registered here, before any of
     * the events can fire.
     */
    public DynamicNutritionNeoForge(IEventBus modBus, ModContainer container) {
        DynamicNutrition.init();
        ClothCompat.init();

        // Attachment and effect registration on the mod bus.
        NeoForgeNutritionStorage.ATTACHMENTS.register(modBus);
        NeoForgeNutritionEffects.register(modBus);
        // Bind the effect entries during common setup.
        modBus.addListener(FMLCommonSetupEvent.class, e -> NeoForgeNutritionEffects.bind());

        // Version "2" names the channel. optional() lets a connection proceed when the other side
        // lacks these payloads. Both payloads are server-to-client: the shared table goes to
        // NutritionClient and the player's own values go to OwnValuesClient.
        modBus.addListener(RegisterPayloadHandlersEvent.class, event ->
                event.registrar("2").optional()
                        .playToClient(NutritionSyncPayload.TYPE, NutritionSyncPayload.STREAM_CODEC,
                                (payload, ctx) -> NutritionClient.acceptTable(payload))
                        .playToClient(PlayerNutritionPayload.TYPE, PlayerNutritionPayload.STREAM_CODEC,
                                (payload, ctx) -> OwnValuesClient.accept(payload.nutrition()))
        );

        IEventBus bus = NeoForge.EVENT_BUS;
        // Each reload event adds a new loader, built around the table returned by
        // DynamicNutrition.table().
        bus.addListener(AddReloadListenerEvent.class, event ->
                event.addListener(new NutritionDataLoader(DynamicNutrition.table())));
        bus.addListener(RegisterCommandsEvent.class, event -> NutritionCommands.register(event.getDispatcher()));
        bus.addListener(ServerStartedEvent.class, event -> DynamicNutrition.onServerStarted(event.getServer()));
        bus.addListener(ServerStoppedEvent.class, event -> DynamicNutrition.onServerStopped());
        // Finish fires when item use completes. The ServerPlayer check skips client-side copies of
        // the event and non-player entities.
        bus.addListener(LivingEntityUseItemEvent.Finish.class, event -> {
            if (event.getEntity() instanceof ServerPlayer sp) {
                NutritionEvents.onFoodEaten(sp, event.getItem());
            }
        });

        // Per-tick work: onPlayerTick() then the dirty flush, on the same event.
        bus.addListener(PlayerTickEvent.Post.class, event -> {
            // flush runs after onPlayerTick, so a dirty mark set during that call is sent in the
            // same tick rather than the next one.
            if (event.getEntity() instanceof ServerPlayer sp) {
                NutritionEvents.onPlayerTick(sp);
                NeoForgeNutritionSync.flush(sp);
            }
        });

        // Client setup runs only on a physical client, so a dedicated server never runs the client
        // init.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            DynamicNutritionNeoForgeClient.init(modBus, container);
        }

        // --- Game bus ---
        bus.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> {
            if (event.getEntity() instanceof ServerPlayer sp) {
                NutritionEvents.onPlayerJoin(sp);
                // sendNow follows onPlayerJoin so the client gets the values that join prepared.
                // sendNow also clears any dirty flag, which avoids a second send on the first
                // tick.
                NeoForgeNutritionSync.sendNow(sp);
            }
        });
        // No ServerPlayer check is needed here: forget takes any Player and only removes its UUID
        // from the dirty set, so logged-out players do not linger there.
        bus.addListener(PlayerEvent.PlayerLoggedOutEvent.class, event ->
                NeoForgeNutritionSync.forget(event.getEntity()));
        bus.addListener(PlayerEvent.PlayerChangedDimensionEvent.class, event -> {
            if (event.getEntity() instanceof ServerPlayer sp) {
                // A dimension change resends immediately instead of waiting for a dirty flush.
                NeoForgeNutritionSync.sendNow(sp);
            }
        });

        // Runs at LOWEST priority so other clone handlers go first; the new
        // values reach the client on the next tick flush.
        bus.addListener(EventPriority.LOWEST, PlayerEvent.Clone.class, event -> {
            if (event.getEntity() instanceof ServerPlayer sp) {
                // isWasDeath is false when the clone comes from leaving the End rather than from
                // dying, and onRespawn receives that distinction.
                NutritionEvents.onRespawn(sp, event.isWasDeath());
                NeoForgeNutritionSync.markDirty(sp);
            }
        });
    }
}
