package app.billing;

public final class SearchLoadingStateSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Always returns the SearchLoadingStateSerializer singleton.
        return SearchLoadingStateSerializer.INSTANCE;
    }
}
