// Stand-in.
package net.minecraft.server.players;

public class PlayerList extends java.util.ArrayList<net.minecraft.server.level.ServerPlayer> { public PlayerList getPlayers() { return this; } }
