package app.billing;

public final class ScanStateSerializerHolder {
    /**
     * Always returns the SearchErrorStateSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SearchErrorStateSerializer.INSTANCE;
    }
}
