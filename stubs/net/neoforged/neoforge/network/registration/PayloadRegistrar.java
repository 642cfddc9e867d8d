// Stand-in.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadRegistrar {
	/**
	 * No effect here.
	 */
	public PayloadRegistrar optional() { return this; }
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
			net.minecraft.network.codec.StreamCodec<FriendlyByteBuf, T> codec, java.util.function.BiConsumer<T, Object> handler) {
		net.neoforged.neoforge.network.PacketDistributor.TO_CLIENT.put(type, payload -> {
			var buf = new FriendlyByteBuf();
			codec.encode().accept((T) payload, buf);
			T received = codec.decode().apply(buf);
			System.out.println(net.minecraft.client.Minecraft.getInstance().player.name + "'s client receives " + received);
			// The handler gets a null context; NeoForge passes an IPayloadContext.
			handler.accept(received, null);
		});
		return this;
	}
}
