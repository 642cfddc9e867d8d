/*
 * Lets NutrientBlindnessFog override vanilla fog after the fog renderer finishes its own setup.
 * Both hooks pass the same two camera values to that class. The fog hook replaces the shader fog
 * start and end only when it returns a non-null array. The color hook darkens the shadowed color
 * fields only when its scale is below 1.
 */
package com.dalleria.dynamicnutrition.mixin;

import com.dalleria.dynamicnutrition.client.NutrientBlindnessFog;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public abstract class FogRendererMixin {
    /**
     * The three shadowed statics are scaled in place and then passed, in this order, as the first
     * three clearColor arguments.
     */
    @Shadow
    private static float field_4034;
    @Shadow
    private static float field_4033;
    @Shadow
    private static float field_4032;

    /**
     * Injecting at TAIL makes these distances override whatever setupFog already applied; require
     * = 1 makes a missed injection an error.
     */
    @Inject(
            method = "setupFog",
            at = @At("TAIL"),
            require = 1
    )
    private static void dynamicnutrition$fog(class_4184 camera, class_758.class_4596 mode, float renderDistance, boolean thickFog,
                                             float partialTick, CallbackInfo info) {
        float[] fog = NutrientBlindnessFog.distances(camera.method_19334(), camera.method_19331(),
                renderDistance, mode == class_758.class_4596.field_20945);
        // A null result keeps vanilla fog; otherwise index 0 is the start and index 1 the end.
        if (fog != null) {
            RenderSystem.setShaderFogStart(fog[0]);
            RenderSystem.setShaderFogEnd(fog[1]);
        }
    }

    @Inject(
            method = "setupColor",
            at = @At("TAIL"),
            require = 1
    )
    private static void dynamicnutrition$darken(class_4184 camera, float partialTick, class_638 level, int renderDistanceChunks,
                                                float bossColorModifier, CallbackInfo info) {
        float scale = NutrientBlindnessFog.colorScale(camera.method_19334(), camera.method_19331());
        // A scale of 0.5 turns a field value of 0.8 into 0.4; scales of 1 or more leave the color
        // unchanged.
        if (scale < 1f) {
            field_4034 *= scale;
            field_4033 *= scale;
            field_4032 *= scale;
            RenderSystem.clearColor(field_4034, field_4033, field_4032, 0f);
        }
    }
}
