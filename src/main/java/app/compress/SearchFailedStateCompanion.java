/*
 * Returns the one static SearchFailedStateSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class SearchFailedStateCompanion {
    public final KSerializer serializer() {
        return SearchFailedStateSerializer.INSTANCE;
    }
}
