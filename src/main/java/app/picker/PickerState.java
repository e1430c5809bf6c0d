/*
 * Abstract base of picker states such as SearchState, holding the Companion and one shared lazy
 * serializer.
 */
package app.picker;

import kotlin.LazyThreadSafetyMode;


import kotlin.LazyKt;

import kotlinx.serialization.HandWrittenSerializable;

@HandWrittenSerializable
public abstract class PickerState {
    public static final PickerStateCompanion Companion =
            new PickerStateCompanion();

    /**
     * PickerStateCompanion.serializer() reads and casts this holder.
     */
    public static final Object lazySerializer =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    new SerializerProvider(
                            13));
}
