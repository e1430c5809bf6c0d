/*
 * CompressorConfig variant with no data. All SearchConfig objects compare equal, hash to one
 * constant, and share one serializer created lazily on first use.
 */
package app.compress;

import app.billing.StateDescriptorFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public final class SearchConfig extends CompressorConfig {
    public static final SearchConfig INSTANCE = new SearchConfig();

    /**
     * Under PUBLICATION mode, concurrent first reads may each run the factory, but one value is
     * published and returned from then on.
     */
    public static final Object cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(25));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchConfig)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is enough here, because equals treats every SearchConfig as the same
        // value.
        return -353332418;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
