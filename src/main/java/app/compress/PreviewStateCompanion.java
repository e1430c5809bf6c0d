/*
 * Returns the one static PreviewStateSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class PreviewStateCompanion {
    public final KSerializer serializer() {
        return PreviewStateSerializer.INSTANCE;
    }
}
