// kotlin.text.StringsKt: substringAfterLast (v1, u1), removeSuffix (p1)
package g9;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static String v1(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String u1(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String p1(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
