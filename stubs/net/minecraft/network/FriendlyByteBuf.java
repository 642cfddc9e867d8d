// Stand-in: written values are read back in the same order.
package net.minecraft.network;

public class FriendlyByteBuf extends java.util.ArrayDeque<Object> {
	public void writeInt(int value) { add(value); }
	public int readInt() { return (int) remove(); }
	public void writeUtf(String text) { add(text); }
	public String readUtf() { return (String) remove(); }
}
