package app.billing;

public final class ScanStateSerializerHolder {
    /**
     * Always returns the SearchErrorStateSerializer singleton.
     */
    public final t9.a_2 serializer() {
        return SearchErrorStateSerializer.INSTANCE;
    }
}
