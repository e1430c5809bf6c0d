package app.serialization;

public final class IndeterminateSerializers {
    /**
     * Always returns CounterSerializer.INSTANCE rather than building a new serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CounterSerializer.INSTANCE;
    }
}
