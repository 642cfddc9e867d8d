// Stand-in.
package net.minecraft.server.packs.resources;

import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;

public abstract class SimpleJsonResourceReloadListener {
	private final Gson gson;
	private final String directory;
	protected SimpleJsonResourceReloadListener(Gson gson, String directory) { this.gson = gson; this.directory = directory; }
	protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager manager, net.minecraft.util.profiling.ProfilerFiller profiler);
	public void reload(List<Path> packs) throws java.io.IOException {
		Map<ResourceLocation, JsonElement> found = new HashMap<>();
		for (Path pack : packs) {
			for (Path file : Files.walk(pack).toList()) {
				String[] id = pack.relativize(file).toString().split("/", 4);
				if (id.length == 4 && id[0].equals("data") && id[2].equals(directory) && id[3].endsWith(".json"))
					found.put(new ResourceLocation(id[1], id[3].replace(".json", "")), gson.fromJson(Files.readString(file), JsonElement.class));
			}
		}
		// Passes null manager and profiler; the game passes real ones to apply.
		apply(found, null, null);
	}
}
