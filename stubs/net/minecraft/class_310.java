package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

/**
 * Stand-in for the game's MinecraftClient (1.21.1): a 320x240 GUI on the title screen, driven by
 * commands on standard input (key LETTER, esc, click X Y, size W H, quit), each followed by a client
 * tick and a frame printed as text. Members that the mod does not call have plain names.
 */
public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    private int width = 320;
    private int height = 240;
    private boolean inGame;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    // No screen is the title screen until the game is entered.
    public void method_1507(class_437 screen) {
        field_1755 = screen == null && !inGame ? new class_442() : screen;
        if (field_1755 != null) {
            field_1755.method_25423(this, width, height);
        }
    }

    void enterGame() {
        inGame = true;
        method_1507(null);
    }

    public void run() throws IOException {
        method_1507(null);
        frame();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                // Key bindings see keys only while no screen is open; a letter's GLFW key code is its capital.
                case "key" -> {
                    if (field_1755 == null) {
                        class_304.method_1420(Character.toUpperCase(words[1].charAt(0)));
                    }
                }
                case "esc" -> {
                    if (field_1755 != null) {
                        field_1755.method_25419();
                    } else {
                        method_1507(new class_433(true));
                    }
                }
                case "click" -> {
                    if (field_1755 != null) {
                        field_1755.method_25402(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                    }
                }
                case "size" -> {
                    width = Integer.parseInt(words[1]);
                    height = Integer.parseInt(words[2]);
                    if (field_1755 != null) {
                        field_1755.method_25410(this, width, height);
                    }
                }
                default -> System.out.println("unknown command: " + line);
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
            frame();
        }
    }

    private void frame() {
        if (field_1755 == null) {
            System.out.println("== in game, no screen");
            return;
        }
        System.out.println("== screen " + field_1755.getClass().getSimpleName() + " \"" + field_1755.field_22785.method_10851() + "\" " + width + "x" + height);
        class_332 context = new class_332();
        ScreenEvents.beforeRender(field_1755).invoker().beforeRender(field_1755, context, -1, -1, 0.0F);
        field_1755.method_25394(context, -1, -1, 0.0F);
    }
}
