/*
 * Registry of menu modules. Each module has an id, translation keys, a priority and a factory that
 * builds its screen from a parent screen. open shows the menu screen, which lists these modules.
 */
package ru.dravetor.kestrel.core.menu;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_310;
import net.minecraft.class_437;

public final class VanillaHudMenu {
    private static final Map<String, Module> MODULES = new LinkedHashMap<>();

    private VanillaHudMenu() {
    }

    public static synchronized void register(
            String id,
            String nameKey,
            String descriptionKey,
            int priority,
            Function<class_437, class_437> screenFactory
    ) {
        // The first registration for an id wins, and later ones with the same id are ignored.
        MODULES.putIfAbsent(id, new Module(id, nameKey, descriptionKey, priority, screenFactory));
    }

    public static synchronized Collection<Module> modules() {
        // Returns a new list on each call, ordered by priority from high to low and then by id.
        // For example, priority 10 comes before 5, and at equal priority "a" comes before "b".
        return MODULES.values().stream()
                .sorted(Comparator.comparingInt(Module::priority).reversed().thenComparing(Module::id))
                .toList();
    }

    public static void open(class_437 parent) {
        class_310.method_1551().method_1507(new VanillaHudMenuScreen(parent));
    }

    public record Module(
            String id,
            String nameKey,
            String descriptionKey,
            int priority,
            Function<class_437, class_437> screenFactory
    ) {
    }
}
