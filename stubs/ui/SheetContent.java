// Stands for kotlin.math.MathKt.roundToInt.
package ui;

public final class SheetContent {
    private SheetContent() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
