package app.billing;

@kotlinx.serialization.HandWrittenSerializable
public final class Idle extends ScanState {
    public static final Idle INSTANCE = new Idle();
    /**
     * Separate from ScanState's serializer: built with factory kind 1, not 0.
     */
    public static final Object lazyIdleSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(1));

    @Override
    public final boolean equals(Object obj) {
        // Any Idle instance equals INSTANCE, keeping the fixed hash consistent.
        return this == obj || (obj instanceof Idle);
    }

    @Override
    public final int hashCode() {
        return -387707978;
    }

    public final kotlinx.serialization.KSerializer<Idle> serializer() {
        return (kotlinx.serialization.KSerializer<Idle>) ((kotlin.Lazy) lazyIdleSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
