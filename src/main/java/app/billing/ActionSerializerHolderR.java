package app.billing;

public final class ActionSerializerHolderR {
    public final kotlinx.serialization.KSerializer serializer() {
        // Always returns the SearchLoadingStateSerializer singleton.
        return SearchLoadingStateSerializer.INSTANCE;
    }
}
