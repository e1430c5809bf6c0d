/*
 * Returns the shared SuccessSerializer instance as a KSerializer.
 */
package app.picker;

import kotlinx.serialization.KSerializer;

public final class SuccessSerializerCompanion {
    public final KSerializer serializer() {
        return SuccessSerializer.INSTANCE;
    }
}
