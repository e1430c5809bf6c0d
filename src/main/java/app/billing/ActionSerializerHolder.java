package app.billing;

public final class ActionSerializerHolder {
    public final t9.a_2 serializer() {
        // Always returns the SearchLoadedStateSerializer singleton.
        return SearchLoadedStateSerializer.INSTANCE;
    }
}
