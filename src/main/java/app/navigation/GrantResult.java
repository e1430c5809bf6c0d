/*
 * A GrantOutcome that carries one granted flag and is compared and hashed by that flag alone, so
 * results with the same flag are interchangeable. Its Companion's serializer() returns
 * ResultSerializer.INSTANCE.
 */
package app.navigation;

@kotlinx.serialization.HandWrittenSerializable
public final class GrantResult implements GrantOutcome {

    public static final GrantResultSerializers Companion = new GrantResultSerializers();

    public final boolean granted;

    public GrantResult(boolean granted) {
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrantResult)) {
            return false;
        }
        return this.granted == ((GrantResult) other).granted;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
        // with equals on the flag.
        return Boolean.hashCode(this.granted);
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "Result(granted=" + this.granted + ")";
    }
}
