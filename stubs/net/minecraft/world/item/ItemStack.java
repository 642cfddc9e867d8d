// Stand-in.
package net.minecraft.world.item;

public record ItemStack(net.minecraft.core.Holder<?> getItemHolder) {}
