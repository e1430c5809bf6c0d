// kotlin.time.Duration.unaryMinus, on a duration held as whole nanoseconds (Long.MAX_VALUE and Long.MIN_VALUE stand for the infinities)
package app.time

object Durations {
    fun negate(nanos: Long): Long = when (nanos) {
        Long.MAX_VALUE -> Long.MIN_VALUE
        Long.MIN_VALUE -> Long.MAX_VALUE
        else -> -nanos
    }
}
