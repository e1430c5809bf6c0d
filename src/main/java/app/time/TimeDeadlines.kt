/*
 * Computes the signed nanosecond gap between the current monotonic reading and a stored one, using
 * saturating subtraction, with a separate path for the two extreme Long values.
 */
package app.time

import math.TimeMath

/**
 * モノトニック時刻の読み取り値を扱う
 */
abstract class TimeDeadlines : Comparable<TimeDeadlines> {
    companion object {
        /**
         * 現在のモノトニック時刻と nanoDelay の差をナノ秒で返す
         *
         * @param nanoDelay モノトニック時刻の読み取り値
         * @return 差（ナノ秒）
         */
        @JvmStatic
        fun nanoDeadline(nanoDelay: Long): Long {
            val now = System.nanoTime()
            // 読み取り値が無限大を表す場合
            if ((1L or (nanoDelay - 1L)) == Long.MAX_VALUE) {
                return Durations.negate(TimeMath.infinityOf(nanoDelay))
            }
            return TimeMath.saturatingDiff(now, nanoDelay, kotlin.time.DurationUnit.NANOSECONDS)
        }
    }
}
