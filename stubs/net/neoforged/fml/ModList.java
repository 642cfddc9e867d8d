// Stand-in: the host runs this mod alone, without Cloth Config.
package net.neoforged.fml;

public class ModList {
	public static ModList get() { return new ModList(); }
	public boolean isLoaded(String modId) { return modId.equals("dynamicnutrition"); }
}
