package net.minecraft;

/**
 * Stand-in for the game's TitleScreen (1.21.1): a singleplayer button that enters the game.
 */
public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.singleplayer"), button -> field_22787.enterGame())
                .method_46434(field_22789 / 2 - 100, field_22790 / 4 + 48, 200, 20)
                .method_46431());
    }
}
