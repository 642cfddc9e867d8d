// Stand-in.
package net.neoforged.fml.loading;

/**
 * Always CLIENT here; in NeoForge it reflects the running side.
 */
public class FMLEnvironment { public static final net.neoforged.api.distmarker.Dist dist = net.neoforged.api.distmarker.Dist.CLIENT; }
