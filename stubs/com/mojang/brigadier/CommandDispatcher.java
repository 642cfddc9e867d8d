// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> extends java.util.HashMap<String, LiteralArgumentBuilder<S>> {
	public void register(LiteralArgumentBuilder<S> command) { put(command.literal, command); }
	public int execute(String input, S source) { return get(input).command.applyAsInt(new com.mojang.brigadier.context.CommandContext<>(source)); }
}
