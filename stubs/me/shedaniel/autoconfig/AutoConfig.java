// Stand-in: Cloth Config's API only, to compile the mod; the host runs without Cloth Config.
package me.shedaniel.autoconfig;

import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.gui.screens.Screen;

public class AutoConfig {
	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, BiFunction<Config, Class<T>, ?> serializer) { throw new IllegalStateException("Cloth Config is not installed"); }
	public static Supplier<Screen> getConfigScreen(Class<?> type, Screen parent) { throw new IllegalStateException("Cloth Config is not installed"); }
}
