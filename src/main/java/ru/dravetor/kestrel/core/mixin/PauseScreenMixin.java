/*
 * Hooks the end of method_25426 on class_433 to dock a MenuIconButton whose callback passes this
 * same screen to VanillaHudMenu.open.
 */
package ru.dravetor.kestrel.core.mixin;

import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.dravetor.kestrel.core.menu.MenuDock;
import ru.dravetor.kestrel.core.menu.MenuIconButton;
import ru.dravetor.kestrel.core.menu.VanillaHudMenu;

@Mixin(class_433.class)
public abstract class PauseScreenMixin {
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void kestrel$menu(CallbackInfo ci) {
        // At runtime this is the class_433 instance; casting through Object gets past the
        // compiler, which sees only the mixin type.
        class_437 screen = (class_437) (Object) this;
        MenuDock.add(screen, new MenuIconButton(0, 0, button -> VanillaHudMenu.open(screen)));
    }
}
