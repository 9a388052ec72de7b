package net.minecraft;

/**
 * Stand-in for the game's GameMenuScreen (1.21.1), the pause screen: a back-to-game button.
 */
public class class_433 extends class_437 {
    public class_433(boolean showMenu) {
        super(class_2561.method_43471("menu.game"));
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.returnToGame"), button -> method_25419())
                .method_46434(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, 20)
                .method_46431());
    }
}
