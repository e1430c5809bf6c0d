/*
 * Returns the shared SearchingSerializer instance as a KSerializer.
 */
package app.picker;

import kotlinx.serialization.KSerializer;

public final class SearchingSerializerCompanion {
    public final KSerializer serializer() {
        return SearchingSerializer.INSTANCE;
    }
}
