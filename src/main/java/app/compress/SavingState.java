/*
 * ProgressState variant with no data. Every SavingState equals every other, uses a fixed hash, and
 * shares one serializer built on first request.
 */
package app.compress;

import app.billing.StateDescriptorFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public final class SavingState extends ProgressState {
    public static final SavingState INSTANCE = new SavingState();

    /**
     * PUBLICATION mode may run the factory on several threads at first access, but one result is
     * published and reused from then on.
     */
    public static final Object cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION, new StateDescriptorFactory(18));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavingState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1654944398;
    }

    public final KSerializer serializer() {
        // The first call builds the serializer through the Lazy, and later calls return the stored
        // value. The cast throws ClassCastException if the factory yields another type.
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "Saving";
    }
}
