package app.picker;

import t9.a_2;

public final class DeleteConfigSerializerCompanion {
    public final a_2 serializer() {
        // Always returns the same shared instance, whatever the caller.
        return DeleteConfigSerializer.INSTANCE;
    }
}
