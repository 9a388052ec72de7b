package net.minecraft;

/**
 * Stand-in for the game's InputUtil (1.21.1): only the key type.
 */
public final class class_3675 {
    private class_3675() {
    }

    public enum class_307 {
        field_1668
    }
}
