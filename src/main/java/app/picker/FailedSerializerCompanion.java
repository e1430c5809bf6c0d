/*
 * Returns the shared FailedSerializer instance as a KSerializer.
 */
package app.picker;

import kotlinx.serialization.KSerializer;

public final class FailedSerializerCompanion {
    public final KSerializer serializer() {
        return FailedSerializer.INSTANCE;
    }
}
