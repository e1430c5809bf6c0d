/*
 * The Search case of PickerState: one shared INSTANCE, a lazily created object serializer, and
 * equality by type, so every SearchState counts as the same value.
 */
package app.picker;

import kotlin.LazyThreadSafetyMode;


import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.HandWrittenSerializable;

@HandWrittenSerializable
public final class SearchState extends PickerState {
    public static final SearchState INSTANCE = new SearchState();

    /**
     * PUBLICATION allows concurrent creation, yet every caller gets the first stored serializer.
     */
    public static final Object lazyObjectSerializer = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(
                    15));

    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) lazyObjectSerializer).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash, matching equals treating all instances alike.
        return -1422998873;
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
