/*
 * Abstract base of process states such as IdleState, holding the Companion and one shared lazy
 * serializer.
 */
package app.picker;

import kotlin.LazyThreadSafetyMode;


import kotlin.LazyKt;

import kotlinx.serialization.HandWrittenSerializable;

@HandWrittenSerializable
public abstract class ProcessState {
    public static final ProcessStateCompanion Companion =
            new ProcessStateCompanion();

    /**
     * ProcessStateCompanion.serializer() reads and casts this holder.
     */
    public static final Object lazySerializer =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    new SerializerProvider(
                            10));
}
