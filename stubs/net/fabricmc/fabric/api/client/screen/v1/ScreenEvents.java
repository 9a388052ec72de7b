package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Stand-in for the Fabric API's ScreenEvents: only a screen's before-render event.
 */
public final class ScreenEvents {
    private static final Map<class_437, Event<BeforeRender>> BEFORE_RENDER = new WeakHashMap<>();

    private ScreenEvents() {
    }

    public static Event<BeforeRender> beforeRender(class_437 screen) {
        return BEFORE_RENDER.computeIfAbsent(screen, key -> new Event<>(listeners -> (s, context, mouseX, mouseY, tickDelta) ->
                listeners.forEach(listener -> listener.beforeRender(s, context, mouseX, mouseY, tickDelta))));
    }

    @FunctionalInterface
    public interface BeforeRender {
        void beforeRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }
}
