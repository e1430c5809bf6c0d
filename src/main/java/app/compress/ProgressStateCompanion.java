/*
 * Forces ProgressState's lazy serializer on the first call and casts the stored value to
 * KSerializer.
 */
package app.compress;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ProgressStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ProgressState.cachedSerializer).getValue();
    }
}
