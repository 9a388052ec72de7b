package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.class_364;
import net.minecraft.class_437;

/**
 * Stand-in for the Fabric API's Screens: a widget added to the list is one of the screen's
 * children, drawn and clicked.
 */
public final class Screens {
    private Screens() {
    }

    public static List<class_364> getButtons(class_437 screen) {
        return screen.method_25396();
    }
}
