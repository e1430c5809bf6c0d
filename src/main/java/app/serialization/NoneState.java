package app.serialization;

/**
 * Stateless status, so any two instances compare equal.
 */
@kotlinx.serialization.HandWrittenSerializable
public final class NoneState extends Status {
    public static final NoneState INSTANCE = new NoneState();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new CounterSerializers(2));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which accepts any NoneState.
        return -1412869098;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a kotlin.Lazy whose value is a KSerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "None";
    }
}
