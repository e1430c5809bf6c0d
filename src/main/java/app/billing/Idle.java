package app.billing;

@t9.g_2
public final class Idle extends ScanState {
    public static final Idle INSTANCE = new Idle();
    /**
     * Separate from ScanState's serializer: built with factory kind 1, not 0.
     */
    public static final Object lazySerializer2 = k4.f.y(J8.j_2.PUBLICATION, new StateDescriptorFactory(1));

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
        return (kotlinx.serialization.KSerializer<Idle>) ((J8.i_2) lazySerializer2).getValue();
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
