/*
 * Casting a class_437 to this interface lets outside code call its method_37063.
 */
package ru.dravetor.kestrel.core.mixin;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_437.class)
public interface ScreenAccessor {
    /**
     * Mixin generates the body; the widget must satisfy all three bounds.
     */
    @Invoker("method_37063")
    <T extends class_364 & class_4068 & class_6379> T kestrelHudCore$addRenderableWidget(T widget);
}
