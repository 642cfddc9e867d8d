// Stand-in.
package net.neoforged.fml;

public class ModList {
	public static ModList get() { return new ModList(); }
	/**
	 * Fixed answer: only these two ids count as loaded, whatever is present.
	 */
	public boolean isLoaded(String modId) { return modId.equals("dynamicnutrition") || modId.equals("cloth_config"); }
}
