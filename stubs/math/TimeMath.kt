// kotlin.time saturated reading math (LongSaturatedMath: infinityOfSign, saturatingDiff), results in whole nanoseconds
package math

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeMath {
    /** The infinite duration with the sign of [value]. */
    fun infinityOf(value: Long): Long = (if (value < 0) -Duration.INFINITE else Duration.INFINITE).inWholeNanoseconds

    /** [first] - [second] as a duration in [unit], saturating instead of overflowing. */
    fun saturatingDiff(first: Long, second: Long, unit: DurationUnit): Long =
        (first.toDuration(unit) - second.toDuration(unit)).inWholeNanoseconds
}
