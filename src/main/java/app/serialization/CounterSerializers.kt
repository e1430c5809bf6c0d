@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The lazy serializers of the progress counters (Status and its kinds): kinds 0 to 2 of
 * [SerializerFactory], kept apart so that the counters don't depend on every screen that factory
 * also serves. 0: the whole hierarchy; 1: Indeterminate; 2: None.
 */
class CounterSerializers(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> SealedClassSerializer(
            "com.mivetix.taskmanager.progress.Progress.Counter",
            ProgressCounter::class,
            arrayOf(Counter::class, DeterminateCounter::class, IndeterminateState::class, NoneState::class, StepCounter::class),
            arrayOf(CounterSerializer, DeterminateCounterSerializer, indeterminate(), none(), StepCounterSerializer),
            arrayOf(),
        )
        1 -> indeterminate()
        2 -> none()
        else -> throw IllegalArgumentException("Unknown counter serializer kind $kind")
    }

    private fun indeterminate() =
        ObjectSerializer("com.mivetix.taskmanager.progress.Progress.Counter.Indeterminate", IndeterminateState.INSTANCE, arrayOf())

    private fun none() =
        ObjectSerializer("com.mivetix.taskmanager.progress.Progress.Counter.None", NoneState.INSTANCE, arrayOf())
}
