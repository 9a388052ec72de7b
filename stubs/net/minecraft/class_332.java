package net.minecraft;

/**
 * Stand-in for the game's DrawContext (1.21.1): nothing is drawn, each call prints a line.
 */
public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        boolean found = class_332.class.getClassLoader()
                .getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        System.out.println("  texture " + texture + " at " + x + "," + y + " " + width + "x" + height + (found ? "" : " missing"));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        System.out.println("  text \"" + text.method_10851() + "\" centred at " + centerX + "," + y);
    }
}
