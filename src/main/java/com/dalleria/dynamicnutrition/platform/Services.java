/*
 * Loads the first ServiceLoader provider of each platform interface once, at class initialization.
 * If a provider is missing, orElseThrow makes that initialization fail.
 */
package com.dalleria.dynamicnutrition.platform;

import java.util.ServiceLoader;

import com.dalleria.dynamicnutrition.platform.services.*;

public final class Services {
	public static final INutritionStorage STORAGE = ServiceLoader.load(INutritionStorage.class).findFirst().orElseThrow();
	public static final INetworkSender NETWORK = ServiceLoader.load(INetworkSender.class).findFirst().orElseThrow();
}
