// Stand-in.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> extends HashMap<String, LiteralArgumentBuilder<S>> {
	public void register(LiteralArgumentBuilder<S> command) { put(command.literal, command); }
	/**
	 * Unknown input throws NullPointerException here; Brigadier throws CommandSyntaxException.
	 */
	public int execute(String input, S source) { return Objects.requireNonNull(get(input), "Unknown command: " + input).command.applyAsInt(new com.mojang.brigadier.context.CommandContext<>(source)); }
}
