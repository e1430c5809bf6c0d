/*
 * CompressState variant with no data. Every CompressIdle equals every other one, and all share a
 * serializer that is built lazily on first use.
 */
package app.compress;

import app.billing.StateDescriptorFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public final class CompressIdle extends CompressState {
    public static final CompressIdle INSTANCE = new CompressIdle();

    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but all callers then read
     * one published value.
     */
    public static final Object cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(21));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompressIdle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps the hash consistent with equals, because all instances compare
        // equal.
        return -1862151555;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final String toString() {
        // Prints the same text as LoadIdle, so logs need the type to tell the two apart.
        return "Idle";
    }
}
