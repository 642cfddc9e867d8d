// Stand-in.
package me.shedaniel.autoconfig;

/**
 * This stub only holds the config and has no save or load, unlike AutoConfig's holder.
 */
public record ConfigHolder<T>(T getConfig) {}
