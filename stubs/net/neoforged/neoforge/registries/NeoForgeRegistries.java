// Stand-in.
package net.neoforged.neoforge.registries;

public class NeoForgeRegistries {
	public static final java.util.Map<String, net.neoforged.neoforge.attachment.AttachmentType<?>> ATTACHMENT_TYPES = new java.util.HashMap<>();
}
