package app.compress;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Reads SearchStatus's lazy field, so the serializer is built once and reused.
 */
public final class SearchStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SearchStatus.cachedSerializer).getValue();
    }
}
