/*
 * A stateless Status singleton. Every IndeterminateState equals every other, hashes to one
 * constant and prints as "Indeterminate". Its serializer is built once through a lazy delegate,
 * and IndeterminateSerializers returns this same instance's serializer.
 */
package app.serialization;

@kotlinx.serialization.HandWrittenSerializable
public final class IndeterminateState extends Status {
    public static final IndeterminateState INSTANCE = new IndeterminateState();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new CounterSerializers(1));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndeterminateState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1779441251;
    }

    /**
     * With PUBLICATION mode, concurrent first calls may each run the provider, but every caller
     * receives the first serializer stored.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a kotlin.Lazy whose value is a KSerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "Indeterminate";
    }
}
