package ru.dravetor.kestrel.core.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VanillaHudLayoutTest {
    @Test
    void widestReservationCountsAndWidthZeroClears() {
        assertEquals(0, VanillaHudLayout.topRightWidth());
        VanillaHudLayout.reserveTopRight("chat", 60);
        VanillaHudLayout.reserveTopRight("clock", 40);
        assertEquals(60, VanillaHudLayout.topRightWidth());
        VanillaHudLayout.reserveTopRight("chat", 0);
        assertEquals(40, VanillaHudLayout.topRightWidth());
    }
}
