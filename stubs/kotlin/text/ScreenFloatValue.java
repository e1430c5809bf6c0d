// kotlin.text.ScreenFloatValueRegEx (private in the stdlib): the check behind String.toFloatOrNull, whether a text is a float literal
package kotlin.text;

public final class ScreenFloatValue {
    private ScreenFloatValue() {
    }

    public static boolean matches(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
