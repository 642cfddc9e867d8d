// Stand-in.
package me.shedaniel.autoconfig.serializer;

/**
 * The real serializer keeps the config in a JSON file; this stub reads and writes nothing.
 */
public record GsonConfigSerializer<T extends me.shedaniel.autoconfig.ConfigData>(me.shedaniel.autoconfig.annotation.Config definition, Class<T> type) {}
