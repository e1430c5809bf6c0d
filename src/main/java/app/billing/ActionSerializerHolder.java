package app.billing;

public final class ActionSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Always returns the SearchLoadedStateSerializer singleton.
        return SearchLoadedStateSerializer.INSTANCE;
    }
}
