package app.serialization;

public final class StatusKindSerializers {
    /**
     * Always returns StatusKindSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return StatusKindSerializer.INSTANCE;
    }
}
