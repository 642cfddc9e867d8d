// Stand-in: reads config/<name>.json; the screen shows the values.
package me.shedaniel.autoconfig;

import java.nio.file.*;
import java.util.function.*;
import com.google.gson.Gson;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.gui.screens.Screen;

public class AutoConfig {
	private static Object config;
	/**
	 * Ignores the serializer and reads the JSON with Gson; AutoConfig uses the serializer it is
	 * given.
	 */
	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, BiFunction<Config, Class<T>, ?> serializer) {
		Path file = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
		try {
			return new ConfigHolder<>((T) (config = new Gson().fromJson(Files.exists(file) ? Files.readString(file) : "{}", type)));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static Supplier<Screen> getConfigScreen(Class<?> type, Screen parent) { return () -> new Screen() { @Override public String toString() { return new Gson().toJson(config); } }; }
}
