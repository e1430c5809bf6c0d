/*
 * Returns the one static ResultStateSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class PresetCompanion {
    public final KSerializer serializer() {
        return ResultStateSerializer.INSTANCE;
    }
}
