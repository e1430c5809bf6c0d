// kotlin.text.StringsKt substringAfterLast and removeSuffix, called with the receiver as first argument
package kotlin.text;

public final class StringCalls {
    private StringCalls() {
    }

    /** text.substringAfterLast(delimiter): the whole text when the delimiter is missing. */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
