/*
 * Registers an O-key binding in the misc category and checks it at the end of every client tick.
 * Each reported press opens the HUD menu screen, with the client's current screen as its parent so
 * closing the menu returns there.
 */
package ru.dravetor.kestrel.core;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

import ru.dravetor.kestrel.core.menu.VanillaHudMenu;

public final class KestrelHudCoreClient implements ClientModInitializer {
    private static final String CATEGORY = "key.categories.misc";

    private static final class_304 OPEN_MENU = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.kestrel_hud_core.open_menu",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_O,
            CATEGORY
    ));

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(this::handleClientTick);
    }

    private void handleClientTick(class_310 client) {
        // Loops while the binding reports a press, so several presses caught within one tick each
        // open the menu again. Each new menu gets the screen shown at that moment as its parent.
        while (OPEN_MENU.method_1436()) {
            VanillaHudMenu.open(client.field_1755);
        }
    }
}
