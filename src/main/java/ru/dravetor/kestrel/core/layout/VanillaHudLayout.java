/*
 * Keeps per-id top-right width reservations and reports the widest, with both methods synchronized
 * on the class.
 */
package ru.dravetor.kestrel.core.layout;

import java.util.HashMap;
import java.util.Map;

public final class VanillaHudLayout {
    private static final Map<String, Integer> TOP_RIGHT = new HashMap<>();

    private VanillaHudLayout() {
    }

    public static synchronized void reserveTopRight(String id, int width) {
        // A zero or negative width clears the id's reservation.
        if (width <= 0) {
            TOP_RIGHT.remove(id);
        } else {
            TOP_RIGHT.put(id, width);
        }
    }

    public static synchronized int topRightWidth() {
        // Returns 0 when empty; widths don't add, so reservations of 40 and 25 yield 40.
        return TOP_RIGHT.values().stream().mapToInt(Integer::intValue).max().orElse(0);
    }
}
