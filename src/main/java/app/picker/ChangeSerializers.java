package app.picker;

import t9.a_2;

public final class ChangeSerializers {
    public final a_2 serializer() {
        // Always returns the shared FailedSerializer instance, whatever the caller.
        return FailedSerializer.INSTANCE;
    }
}
