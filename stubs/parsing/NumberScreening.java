// Stands for kotlin.text.ScreenFloatValueRegEx (the check behind String.toFloatOrNull).
package parsing;

public final class NumberScreening {
    private NumberScreening() {
    }

    public static boolean isNumeric(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text) != null;
    }
}
