// Stand-in.
package me.shedaniel.autoconfig.annotation;

public @interface Config { String name(); }
