// kotlin.time.Duration.unaryMinus, on a duration held as whole nanoseconds
package app.time

import kotlin.time.Duration.Companion.nanoseconds

object Durations {
    fun negate(nanos: Long): Long = (-nanos.nanoseconds).inWholeNanoseconds
}
