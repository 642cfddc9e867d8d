/*
 * Wires the mod into NeoForge. The constructor runs the shared init, registers data attachments
 * and nutrition effects on the mod bus, and declares a server-to-client payload whose handler
 * passes the received table to NutritionClient. It then adds game-bus listeners that forward
 * server lifecycle, command, reload, item-use, tick, login and clone events to DynamicNutrition
 * and NutritionEvents. Each player event is narrowed to ServerPlayer, so client-side copies of
 * those events do nothing.
 */
package com.dalleria.dynamicnutrition;

import com.dalleria.dynamicnutrition.client.DynamicNutritionNeoForgeClient;
import com.dalleria.dynamicnutrition.client.NutritionClient;
import com.dalleria.dynamicnutrition.command.NutritionCommands;
import com.dalleria.dynamicnutrition.config.ClothCompat;
import com.dalleria.dynamicnutrition.effect.NeoForgeNutritionEffects;
import com.dalleria.dynamicnutrition.event.NutritionEvents;
import com.dalleria.dynamicnutrition.network.NutritionSyncPayload;
import com.dalleria.dynamicnutrition.nutrition.NutritionDataLoader;
import com.dalleria.dynamicnutrition.platform.NeoForgeNutritionStorage;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("dynamicnutrition")
public class DynamicNutritionNeoForge {

    /**
     * The loader calls this once with the mod bus and container, so every registration and
     * listener must be attached here, before the buses start firing events.
     */
    public DynamicNutritionNeoForge(IEventBus modBus, ModContainer container) {
        DynamicNutrition.init();
        ClothCompat.init();

        // Data attachments and nutrition effects.
        NeoForgeNutritionStorage.ATTACHMENTS.register(modBus);
        NeoForgeNutritionEffects.register(modBus);
        modBus.addListener(FMLCommonSetupEvent.class, event -> {
            // Deferred to common setup, which fires after the registration events on the mod bus,
            // so the effects registered above are available to bind.
            NeoForgeNutritionEffects.bind();
        });

        // Server -> client table sync (registered as optional).
        modBus.addListener(RegisterPayloadHandlersEvent.class, event -> {
            // The registrar is versioned "2", and optional() lets a peer that lacks this channel
            // still connect rather than being rejected.
            PayloadRegistrar registrar = event.registrar("2").optional();
            registrar.playToClient(
                    NutritionSyncPayload.TYPE,
                    NutritionSyncPayload.STREAM_CODEC,
                    (payload, context) -> {
                        // Because the payload is play-to-client, this handler only ever runs on
                        // the receiving client.
                        NutritionClient.acceptTable(payload);
                    });
        });

        // Game events.
        IEventBus gameBus = NeoForge.EVENT_BUS;

        gameBus.addListener(AddServerReloadListenersEvent.class, event -> {
            // A fresh loader is built around the table returned by DynamicNutrition.table() each
            // time reload listeners are gathered, so server data reloads feed that table.
            event.addListener(NutritionDataLoader.ID, new NutritionDataLoader(DynamicNutrition.table()));
        });
        gameBus.addListener(RegisterCommandsEvent.class, event -> {
            NutritionCommands.register(event.getDispatcher());
        });
        gameBus.addListener(ServerStartedEvent.class, event -> {
            DynamicNutrition.onServerStarted(event.getServer());
        });
        gameBus.addListener(ServerStoppedEvent.class, event -> {
            DynamicNutrition.onServerStopped();
        });
        // Finish fires once an item's use completes, not when it starts; the type check restricts
        // handling to the server-side player.
        gameBus.addListener(LivingEntityUseItemEvent.Finish.class, event -> {
            LivingEntity entity = event.getEntity();
            if (entity instanceof ServerPlayer player) {
                NutritionEvents.onFoodEaten(player, event.getItem());
            }
        });
        gameBus.addListener(PlayerTickEvent.Post.class, event -> {
            Player entity = event.getEntity();
            if (entity instanceof ServerPlayer player) {
                NutritionEvents.onPlayerTick(player);
            }
        });
        // Client-only setup.
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            DynamicNutritionNeoForgeClient.init(modBus, container);
        }

        gameBus.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> {
            Player entity = event.getEntity();
            if (entity instanceof ServerPlayer player) {
                NutritionEvents.onPlayerJoin(player);
            }
        });
        // LOWEST priority so other clone handlers run first.
        gameBus.addListener(EventPriority.LOWEST, PlayerEvent.Clone.class, event -> {
            Player entity = event.getEntity();
            if (entity instanceof ServerPlayer player) {
                NutritionEvents.onRespawn(player, event.isWasDeath());
            }
        });
    }
}
