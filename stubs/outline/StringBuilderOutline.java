// R8-outlined string building of the data classes' toString: StringBuilder.append(int).append(String).toString()
package outline;

public final class StringBuilderOutline {
    private StringBuilderOutline() {
    }

    /** Appends the number and the closing text to the builder and returns the whole string. */
    public static String appendAndToString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
