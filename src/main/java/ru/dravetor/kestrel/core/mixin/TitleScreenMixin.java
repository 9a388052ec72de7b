/*
 * Does for class_442 what PauseScreenMixin does for class_433: once method_25426 ends, MenuDock
 * gets a MenuIconButton whose callback opens VanillaHudMenu for this screen.
 */
package ru.dravetor.kestrel.core.mixin;

import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.dravetor.kestrel.core.menu.MenuDock;
import ru.dravetor.kestrel.core.menu.MenuIconButton;
import ru.dravetor.kestrel.core.menu.VanillaHudMenu;

@Mixin(class_442.class)
public abstract class TitleScreenMixin {
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void kestrel$menu(CallbackInfo ci) {
        // Mixin merges this method into class_442, so this is that screen; the Object cast
        // satisfies the compiler.
        class_437 screen = (class_437) (Object) this;
        MenuDock.add(screen, new MenuIconButton(0, 0, button -> VanillaHudMenu.open(screen)));
    }
}
