/*
 * Drives the mod through the test MinecraftServer's text commands and checks what it prints. Each
 * test builds its server on first use in a folder named by nanoTime, which is also passed in as an
 * extra datapack, and alice joins before output is captured. run then returns only the stdout
 * printed for the given lines.
 */
package com.dalleria.dynamicnutrition;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;

/** One test a job, through the stand-in host; alice joins first. */
public class NutritionTest {
	private final Path game = Path.of("target", "test-game", String.valueOf(System.nanoTime()));
	private MinecraftServer host;

	private String run(String... lines) throws Exception {
		if (host == null) (host = new MinecraftServer(Files.createDirectories(game).toString())).run("join alice");
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen));
		for (String line : lines) host.run(line);
		System.setOut(out);
		return seen.toString();
	}

	@Test
	public void joinSendsTableAndValues() throws Exception {
		assertTrue(run("leave alice", "join alice").matches("(?s)alice's client receives Nutrition.*bread.*\n.*vitamins 10]\n"));
	}

	@Test
	public void reloadReadsDatapacks() throws Exception {
		Files.writeString(Files.createDirectories(game.resolve("data/my/nutrition")).resolve("a.json"), "{\"vitamins\": 5, \"x\": 9}");
		// The x key is ignored, and 5 vitamins are added to the start value of 10, giving 15.
		assertTrue(run("reload", "eat alice my:a", "run alice nutrition").matches("(?s).*my:a=\\{VITAMINS=5}.*vitamins 15\n"));
	}

	@Test
	public void eatingIsCappedBySettingsAndUnknownFoodChangesNothing() throws Exception {
		Path settings = Files.createDirectories(Path.of("config")).resolve("dynamicnutrition.json");
		Files.writeString(settings, "{\"maximum\": 12}");
		// Calling run() with no lines only starts the server and has alice join, so the file can
		// be deleted right after.
		run();
		Files.delete(settings);
		// A value ending in s 12 shows the cap of 12 applied. Vitamins stays at 10 because x is
		// not in the table.
		assertTrue(run("eat alice bread", "eat alice x", "run alice nutrition", "config").matches("(?s).*s 12, vitamins 10\n.*\"maximum\":12.*"));
	}

	@Test
	public void decayGivesEffectOnlyUnderThreshold() throws Exception {
		// With the default interval of 1200 and start of 10, 8400 ticks are seven decays, down to
		// 3. That is not under 3, so no effect is given. Four more decays reach 0 and give the
		// effect.
		assertTrue(run("tick 8400", "run alice nutrition", "tick 4800", "run alice nutrition").matches("(?s)((?!malnourished).)*s 3\n.*malnourished.*s 0\n"));
	}

	@Test
	public void deathResetsAndReturnKeeps() throws Exception {
		// A clone that is not a death keeps the raised 15, while a death clone resets the value to
		// 10.
		assertTrue(run("eat alice cooked_beef", "return alice", "run alice nutrition", "die alice", "run alice nutrition").matches("(?s).*n 15,.*n 10,.*"));
	}

	@Test
	public void oneValuesPacketATickAndResentOnDimensionChange() throws Exception {
		// Two meals and two ticks give only one values line. The dimension change sends an
		// identical second line.
		assertTrue(run("eat alice apple", "eat alice apple", "tick 1", "tick 1", "dimension alice").matches("[^\n]*vitamins 16]\n[^\n]*vitamins 16]\n"));
	}

	@Test
	public void commandNeedsPlayer() throws Exception {
		assertEquals("A player is required to run this command here\n", run("run console nutrition"));
	}
}
