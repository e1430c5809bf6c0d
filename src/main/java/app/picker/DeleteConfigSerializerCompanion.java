/*
 * Returns the shared DeleteConfigSerializer instance as a KSerializer.
 */
package app.picker;

import kotlinx.serialization.KSerializer;

public final class DeleteConfigSerializerCompanion {
    public final KSerializer serializer() {
        return DeleteConfigSerializer.INSTANCE;
    }
}
