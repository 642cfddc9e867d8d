/*
 * Registers the /nutrition command, which replies with the nutrient values of the player who ran
 * it.
 */
package com.dalleria.dynamicnutrition.command;

import com.dalleria.dynamicnutrition.platform.Services;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public final class NutritionCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("nutrition").executes(context -> {
			// getPlayerOrException throws when the source is not a player, such as the console, so
			// only a player can get a reply.
			var nutrition = Services.STORAGE.get(context.getSource().getPlayerOrException());
			context.getSource().sendSuccess(() -> Component.literal("Nutrition: " + nutrition), false);
			return 1;
		}));
	}
}
