package ru.dravetor.kestrel.core.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;

import ru.dravetor.kestrel.core.LauncherTest;

class HudPlacementRegistryTest {
    @Test
    void placesMovesAndSavesAndReadsBackOnlyWithTheEditor() throws Exception {
        // Surefire runs in target/, so this is target/config.
        Path file = Files.createDirectories(Path.of("config")).resolve("kestrel-hud-editor.properties");
        Files.writeString(file, "probe=0.5,0.5\n");
        assertEquals(new HudPlacementRegistry.Point(4, 4), HudPlacementRegistry.resolve("probe", "Probe", 320, 240, 4, 4, 20, 10));
        assertEquals(new HudPlacementRegistry.Point(290, 0), HudPlacementRegistry.resolve("wide", "Wide", 320, 240, 400, -5, 30, 10));
        HudPlacementRegistry.reserveLocked("locked", "Locked", 320, 240, 100, 100, 20, 20, false);
        HudPlacementRegistry.move("probe", 90, 100);
        assertEquals(4, HudPlacementRegistry.entries().iterator().next().x);
        HudPlacementRegistry.move("probe", 80, 100);
        HudPlacementRegistry.remove("wide");
        assertEquals("[probe@80,100, locked@100,100]", HudPlacementRegistry.entries().stream()
                .map(entry -> entry.id + "@" + entry.x + "," + entry.y).toList().toString());

        HudPlacementRegistry.save();
        Files.writeString(file, "broken=0.5\nbad=a,b\n", StandardOpenOption.APPEND);
        String editor = Path.of(getClass().getResource("/editor").toURI()).toString();
        assertTrue(LauncherTest.run(editor, "")[0].contains("placement Point[x=160, y=200]"));
    }
}
