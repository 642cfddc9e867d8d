// Stand-in.
package net.neoforged.neoforge.network;

import java.util.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PacketDistributor {
	public static final Map<CustomPacketPayload.Type<?>, java.util.function.Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();
	public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) {
		var local = net.minecraft.client.Minecraft.getInstance().player;
		// Only a same-named local player receives, in-process; NeoForge sends over the network.
		if (local != null && local.name.equals(player.name)) TO_CLIENT.get(payload.type()).accept(payload);
	}
}
