/*
 * Holds the mod id and builds resource identifiers namespaced under it for the other classes.
 */
package ru.dravetor.kestrel.core;

import net.minecraft.class_2960;

public final class KestrelHudCore {
    public static final String MOD_ID = "kestrel_hud_core";

    private KestrelHudCore() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
