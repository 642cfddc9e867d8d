// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player {
	public final String name;
	public int tickCount;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public Player(String name) { this.name = name; }
	public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public <T> T getData(java.util.function.Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaults.get()); }
	public void copyAttachments(Player old, boolean death) { old.attachments.forEach((type, value) -> { if (type.codec != null && (!death || type.copyOnDeath)) attachments.put(type, type.copy(value)); }); }
	/**
	 * Only prints here; unlike the game, no effect is applied to the player.
	 */
	public void addEffect(net.minecraft.world.effect.MobEffectInstance effect) { System.out.println(name + " gets " + effect); }
}
