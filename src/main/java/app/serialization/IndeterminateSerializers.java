package app.serialization;

public final class IndeterminateSerializers {
    /**
     * Always returns CounterSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return CounterSerializer.INSTANCE;
    }
}
