package app.serialization;

public final class StatusSerializersHolder {
    /**
     * Always returns ProgressSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return ProgressSerializer.INSTANCE;
    }
}
