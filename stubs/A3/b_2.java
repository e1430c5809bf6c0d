// R8-outlined string building (StringBuilder.append(int).append(String).toString()), member o
package A3;

public final class b_2 {
    private b_2() {
    }

    /** Appends the number and the closing text to the builder and returns the whole string. */
    public static String o(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
