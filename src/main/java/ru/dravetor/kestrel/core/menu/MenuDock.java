/*
 * Adds icon buttons to a screen and keeps the recognised, visible ones lined up in a single row at
 * the top-right. Each add repositions the row at once and also registers a before-render hook, so
 * the row is laid out again every frame.
 */
package ru.dravetor.kestrel.core.menu;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class MenuDock {
    /**
     * Buttons are recognised by class name, and list order gives their left-to-right order.
     */
    private static final List<String> ICONS = List.of(
            "ru.dravetor.kestrel.core.menu.MenuIconButton",
            "ru.dravetor.hudarranger.EditorIconButton",
            "ru.dravetor.keycanvas.CanvasIconButton"
    );

    /**
     * The button must be a class_4185 for the cast to succeed. Each call registers one more
     * before-render listener on the screen.
     */
    public static void add(class_437 screen, class_339 button) {
        button.method_48229(8, 8);
        Screens.getButtons(screen).add((class_4185) button);
        dock(screen);
        ScreenEvents.beforeRender(screen).register((s, context, mouseX, mouseY, delta) -> dock(s));
    }

    // Lines up the visible icon buttons in the top-right corner, in ICONS order
    private static void dock(class_437 screen) {
        ArrayList<class_339> row = new ArrayList<>();
        int width = 0;
        for (class_364 c : screen.method_25396()) {
            if (c instanceof class_339 w && w.field_22764 && ICONS.contains(w.getClass().getName())) {
                row.add(w);
                width += w.method_25368() + 4;
            }
        }
        row.sort(Comparator.comparingInt(button -> ICONS.indexOf(button.getClass().getName())));
        // Two 20-wide icons make width 48, so on a 320-wide screen x starts at 268 and the second
        // icon at 292. That puts the right edge at 312, 8 pixels from the screen edge. Math.max(8,
        // ...) keeps a left margin when the row is too wide.
        int x = Math.max(8, screen.field_22789 - 8 - width + 4);
        for (class_339 w : row) {
            w.method_48229(x, 8);
            x += w.method_25368() + 4;
        }
    }
}
