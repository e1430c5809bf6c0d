package app.compress;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Reads CompressorConfig's lazy field, so the serializer is built once and reused.
 */
public final class CompressorConfigCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CompressorConfig.cachedSerializer).getValue();
    }
}
