// Stand-in.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import com.mojang.serialization.Codec;

public class AttachmentType<T> {
	public final Supplier<T> defaults;
	public Codec<T> codec;
	public boolean copyOnDeath;
	private AttachmentType(Supplier<T> defaults) { this.defaults = defaults; }
	/**
	 * NeoForge's builder returns a separate Builder; here it returns the type itself, so build
	 * does nothing.
	 */
	public static <T> AttachmentType<T> builder(Supplier<T> defaults) { return new AttachmentType<>(defaults); }
	public AttachmentType<T> serialize(Codec<T> codec) { this.codec = codec; return this; }
	public AttachmentType<T> copyOnDeath() { copyOnDeath = true; return this; }
	public AttachmentType<T> build() { return this; }
	public Object copy(Object value) { return codec.decode().apply(codec.encode().apply((T) value)); }
}
