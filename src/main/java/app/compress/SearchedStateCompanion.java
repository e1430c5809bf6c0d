/*
 * Returns the one static SearchedStateSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class SearchedStateCompanion {
    public final KSerializer serializer() {
        return SearchedStateSerializer.INSTANCE;
    }
}
