package app.billing;

public final class ActionSerializerHolderR {
    public final t9.a_2 serializer() {
        // Always returns the SearchLoadingStateSerializer singleton.
        return SearchLoadingStateSerializer.INSTANCE;
    }
}
