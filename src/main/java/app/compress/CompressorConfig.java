package app.compress;

import app.billing.StateDescriptorFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

/**
 * Base type whose companion resolves its serializer from the lazy field below.
 */
public abstract class CompressorConfig {
    public static final CompressorConfigCompanion Companion = new CompressorConfigCompanion();

    /**
     * Read through CompressorConfigCompanion; it is created on first lookup and then reused.
     */
    public static final Object cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(24));
}
