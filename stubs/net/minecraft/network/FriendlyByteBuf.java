// Stand-in: written values are read back in the same order.
package net.minecraft.network;

public class FriendlyByteBuf {
	private final java.util.Queue<Object> values = new java.util.ArrayDeque<>();
	public void writeInt(int value) { values.add(value); }
	public int readInt() { return (int) values.remove(); }
	public void writeUtf(String text) { values.add(text); }
	public String readUtf() { return (String) values.remove(); }
}
