package app.serialization;

public final class IndeterminateSerializers {
    /**
     * Always returns IndeterminateState's own lazy object serializer rather than building a new one.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return IndeterminateState.INSTANCE.serializer();
    }
}
