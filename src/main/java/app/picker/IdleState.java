/*
 * The Idle case of ProcessState: one shared INSTANCE, a lazily created object serializer, and
 * equality by type, so every IdleState counts as the same value.
 */
package app.picker;

import kotlin.LazyThreadSafetyMode;


import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.HandWrittenSerializable;

@HandWrittenSerializable
public final class IdleState extends ProcessState {
    public static final IdleState INSTANCE = new IdleState();

    /**
     * PUBLICATION lets threads race to create the serializer, but all callers then get the first
     * stored one.
     */
    public static final Object lazyObjectSerializer = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(
                    11));

    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) lazyObjectSerializer).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof IdleState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with equals treating all instances as one.
        return 400983999;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
