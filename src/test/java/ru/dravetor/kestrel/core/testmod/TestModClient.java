package ru.dravetor.kestrel.core.testmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import ru.dravetor.kestrel.core.layout.HudPlacementRegistry;
import ru.dravetor.kestrel.core.menu.VanillaHudMenu;
import ru.dravetor.kestrel.core.mixin.ScreenAccessor;

/**
 * Another mod: it registers modules, prints a HUD place at a 640x480 GUI and adds a widget to the
 * pause screen.
 */
public final class TestModClient implements ClientModInitializer {
    private static class_437 extended;

    @Override
    public void onInitializeClient() {
        VanillaHudMenu.register("alpha", "module.alpha", "", 5, ModuleScreen::new);
        VanillaHudMenu.register("alpha", "module.alpha.again", "", 50, ModuleScreen::new);
        VanillaHudMenu.register("gamma", "module.gamma", "", 10, ModuleScreen::new);
        VanillaHudMenu.register("beta", "module.beta", "", 10, ModuleScreen::new);
        VanillaHudMenu.register("delta", "module.delta", "", 1, ModuleScreen::new);
        VanillaHudMenu.register("kestrel_hud_editor", "module.editor", "", 100, ModuleScreen::new);
        System.out.println("placement " + HudPlacementRegistry.resolve("probe", "Probe", 640, 480, 4, 4, 20, 10));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1755 instanceof class_433 screen && screen != extended) {
                extended = screen;
                ((ScreenAccessor) screen).kestrelHudCore$addRenderableWidget(class_4185.method_46430(class_2561.method_43470("Added"),
                        button -> client.method_1507(null)).method_46434(8, 200, 60, 20).method_46431());
            }
        });
    }

    private static final class ModuleScreen extends class_437 {
        private final class_437 parent;

        ModuleScreen(class_437 parent) {
            super(class_2561.method_43470("Module"));
            this.parent = parent;
        }

        @Override
        public void method_25419() {
            field_22787.method_1507(parent);
        }
    }
}
