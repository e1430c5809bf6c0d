package app.billing;

public final class SearchLoadedStateSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Always returns the SearchLoadedStateSerializer singleton.
        return SearchLoadedStateSerializer.INSTANCE;
    }
}
