package app.picker;

import kotlinx.serialization.KSerializer;

public final class ChangeSerializers {
    public final KSerializer serializer() {
        // Always returns the shared FailedSerializer instance, whatever the caller.
        return FailedSerializer.INSTANCE;
    }
}
