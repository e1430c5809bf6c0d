package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Step [current] of [max] steps, shown as a count rather than a bar. */
@Serializable
@SerialName("com.mivetix.taskmanager.progress.Progress.Counter.StepCounter")
data class StepCounter(val current: Long, val max: Long) : ProgressCounter()

object StepCounterSerializer : KSerializer<StepCounter> by StepCounter.serializer()
