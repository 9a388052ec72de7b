package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's KeyBinding (1.21.1): each binding created is looked up by its key code,
 * and counts the presses not yet consumed.
 */
public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        BINDINGS.add(this);
    }

    public static void method_1420(int code) {
        for (class_304 binding : BINDINGS) {
            if (binding.code == code) {
                binding.timesPressed++;
            }
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
