/*
 * Returns the one static SaveDialogInfoSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class ProgressInfoCompanion {
    public final KSerializer serializer() {
        return SaveDialogInfoSerializer.INSTANCE;
    }
}
