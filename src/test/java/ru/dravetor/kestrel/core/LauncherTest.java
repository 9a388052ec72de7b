package ru.dravetor.kestrel.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Frame 0 is what is printed before the title screen, frame 1 the title screen, then a frame a command.
 */
public class LauncherTest {
    private static final String ICON = "button \"\" at 292,8 20x20 active tooltip \"Kestrel HUD\"\n"
            + "  texture kestrel_hud_core:textures/gui/sprites/pause_menu/kestrel_hud_icon.png at 294,10 16x16";

    public static String[] run(String extraClassPath, String commands) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path") + File.pathSeparator + extraClassPath,
                "net.fabricmc.loader.impl.launch.Launcher").redirectErrorStream(true).start();
        try (OutputStream input = process.getOutputStream()) {
            input.write(commands.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return ("\n" + output).split("\n== ");
    }

    private static void assertFrame(String frame, String expected) {
        assertTrue(frame.contains(expected), frame);
    }

    @Test
    void openMenuKeyOpensTheMenuInTheGameOnly() throws Exception {
        String[] frames = run("", "key o\nclick 70 110\nkey o\nclick 70 215\n");
        assertFrame(frames[3], "in game");
        assertFrame(frames[4], "screen VanillaHudMenuScreen \"Kestrel HUD\"");
        assertFrame(frames[5], "in game");
    }

    @Test
    void pauseScreenIconOpensTheMenuOverThePauseScreen() throws Exception {
        String[] frames = run("", "click 70 110\nesc\nclick 300 15\nclick 70 215\n");
        assertFrame(frames[3], ICON);
        assertFrame(frames[4], "text \"Kestrel HUD\" centred at 160,18\n  text \"Choose a module to set up\"");
        assertFrame(frames[5], "screen class_433");
    }

    @Test
    void titleScreenIconOpensTheMenuOverTheTitleScreen() throws Exception {
        String[] frames = run("", "click 300 15\nesc\n");
        assertFrame(frames[1], ICON);
        assertFrame(frames[2], "screen VanillaHudMenuScreen");
        assertFrame(frames[3], "screen class_442");
    }

    @Test
    void iconFollowsTheTopRightOnResizeButNotPastTheLeftMargin() throws Exception {
        String[] frames = run("", "size 400 300\nsize 20 100\n");
        assertFrame(frames[2], "button \"\" at 372,8 20x20");
        assertFrame(frames[3], "button \"\" at 8,8 20x20");
    }

    @Test
    void menuListsModulesByPriorityAndPagesThem() throws Exception {
        String[] frames = run("", "click 300 15\nsize 320 180\nclick 170 135\nclick 70 70\nesc\nclick 70 155\n");
        assertTrue(frames[2].matches("(?s).*beta\" at 60,64 .*gamma.*alpha.*delta\" at 60,136 200x20 active\n  button \"Done.*"), frames[2]);
        assertFalse(frames[2].contains("editor") || frames[2].contains("again") || frames[2].contains("<"), frames[2]);
        assertFrame(frames[3], "gamma\" at 60,88 200x20 active\n  button \"<\" at 60,128 98x20 inactive\n  button \">\" at 162,128 98x20 active");
        assertFrame(frames[4], "delta\" at 60,88 200x20 active\n  button \"<\" at 60,128 98x20 active\n  button \">\" at 162,128 98x20 inactive");
        assertFrame(frames[5], "screen ModuleScreen");
        assertFrame(frames[6], "button \"module.alpha\" at 60,64");
        assertFrame(frames[7], "screen class_442");
    }

    @Test
    void anotherModAddsAWidgetThroughScreenAccessor() throws Exception {
        String[] frames = run("", "click 70 110\nesc\nclick 10 205\n");
        assertFrame(frames[3], "button \"Added\" at 8,200 60x20 active");
        assertFrame(frames[4], "in game");
    }
}
