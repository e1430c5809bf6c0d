package app.billing;

public final class SerializerCompanion {
    /**
     * Reads FileAction.lazySerializer and casts it on every call.
     */
    public final t9.a_2 serializer() {
        return (t9.a_2) ((J8.i_2) FileAction.lazySerializer).getValue();
    }
}
