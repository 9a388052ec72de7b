/*
 * A 20 by 20 button with empty text and a translated tooltip, which draws a 16 by 16 icon texture
 * over the normal button background.
 */
package ru.dravetor.kestrel.core.menu;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

import ru.dravetor.kestrel.core.KestrelHudCore;

public final class MenuIconButton extends class_4185 {
    private static final class_2960 ICON = KestrelHudCore.id("textures/gui/sprites/pause_menu/kestrel_hud_icon.png");

    public MenuIconButton(int x, int y, class_4185.class_4241 action) {
        super(x, y, 20, 20, class_2561.method_43473(), action, field_40754);
        method_47400(class_7919.method_47407(class_2561.method_43471("kestrel_hud_core.pause_menu.button")));
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_48579(context, mouseX, mouseY, delta);
        // The 2-pixel offset centres the 16-pixel icon within the 20-pixel button.
        context.method_25290(ICON, method_46426() + 2, method_46427() + 2, 0.0F, 0.0F, 16, 16, 16, 16);
    }
}
