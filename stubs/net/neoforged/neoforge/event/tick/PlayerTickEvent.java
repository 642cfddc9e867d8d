// Stand-in.
package net.neoforged.neoforge.event.tick;

public class PlayerTickEvent { public static class Post extends net.neoforged.neoforge.event.entity.player.PlayerEvent {} }
