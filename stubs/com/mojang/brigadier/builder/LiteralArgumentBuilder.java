// Stand-in.
package com.mojang.brigadier.builder;

import java.util.function.ToIntFunction;
import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> {
	public final String literal;
	public ToIntFunction<CommandContext<S>> command;
	public LiteralArgumentBuilder(String literal) { this.literal = literal; }
	/**
	 * Brigadier's real executes takes a Command, whose run may throw CommandSyntaxException; this
	 * stub takes a plain ToIntFunction.
	 */
	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
}
