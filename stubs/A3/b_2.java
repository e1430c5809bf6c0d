// R8 outlined helper (no library API): StringBuilder.append(int).append(String).toString(), as Kotlin's data-class toString builds it.
package A3;

public final class b_2 {
    private b_2() {}

    public static String o(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
