/*
 * Defines the bar-style progress counter, serialized under its SerialName as one kind of the
 * Status hierarchy.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A progress bar filled [current] of [max]. */
@Serializable
@SerialName("com.mivetix.taskmanager.progress.Progress.Counter.DeterminateCounter")
data class DeterminateCounter(val current: Long, val max: Long) : ProgressCounter()

/**
 * Delegates every call to the plugin-generated serializer, so both encode the same way.
 */
object DeterminateCounterSerializer : KSerializer<DeterminateCounter> by DeterminateCounter.serializer()
