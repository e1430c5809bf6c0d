/*
 * Returns the one static PreviewConfigSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class PreviewConfigCompanion {
    public final KSerializer serializer() {
        return PreviewConfigSerializer.INSTANCE;
    }
}
