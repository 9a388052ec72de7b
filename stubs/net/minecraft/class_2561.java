package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for the game's Text (1.21.1): a literal, or a key translated from the
 * assets/NAMESPACE/lang/en_us.json files of the game and of every mod, else shown as the key.
 */
public record class_2561(String content, boolean translatable) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        Stream.concat(Stream.of("minecraft"), FabricLoader.getInstance().getMods().stream().map(mod -> mod.get("id").getAsString()))
                .flatMap(namespace -> FabricLoader.readJson("assets/" + namespace + "/lang/en_us.json").stream())
                .forEach(lang -> lang.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString())));
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public String method_10851() {
        return translatable ? LANGUAGE.getOrDefault(content, content) : content;
    }
}
