package net.minecraft;

/**
 * Stand-in for the game's Element (1.21.1): takes mouse clicks.
 */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
