package app.serialization;

public final class NoneSerializers {
    /**
     * Always returns NoneSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return NoneSerializer.INSTANCE;
    }
}
