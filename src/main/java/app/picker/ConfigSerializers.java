package app.picker;

import t9.a_2;

public final class ConfigSerializers {
    public final a_2 serializer() {
        // Always returns the shared SuccessSerializer instance, whatever the caller.
        return SuccessSerializer.INSTANCE;
    }
}
