package app.picker;

import t9.a_2;

public final class DeleteSerializers {
    public final a_2 serializer() {
        // Always returns the shared SearchingSerializer instance, whatever the caller.
        return SearchingSerializer.INSTANCE;
    }
}
