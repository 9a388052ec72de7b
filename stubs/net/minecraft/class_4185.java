package net.minecraft;

/**
 * Stand-in for the game's ButtonWidget (1.21.1): a click on it while active and visible runs its
 * press action; drawing it prints its text, place, size, state and tooltip.
 */
public class class_4185 extends class_339 {
    protected static final class_7841 field_40754 = new class_7841() { };
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress,
                         class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(0, 0, 150, 20, message, onPress, field_40754));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.println("  button \"" + message.method_10851() + "\" at " + x + "," + y + " " + width + "x" + height
                + (field_22763 ? " active" : " inactive")
                + (tooltip == null ? "" : " tooltip \"" + tooltip.content().method_10851() + "\""));
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }

    public record class_7840(class_4185 button) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.method_48229(x, y);
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
