package app.compress;

import kotlinx.serialization.KSerializer;

/**
 * Static accessor for a serializer; every call returns the same shared instance field.
 */
public final class ShareActionCompanion {
    public final KSerializer serializer() {
        return PreviewConfigSerializer.INSTANCE;
    }
}
