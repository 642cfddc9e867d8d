// Stand-in.
package net.minecraft.server.players;

public class PlayerList {
	private final java.util.List<net.minecraft.server.level.ServerPlayer> players = new java.util.ArrayList<>();
	public java.util.List<net.minecraft.server.level.ServerPlayer> getPlayers() { return players; }
}
