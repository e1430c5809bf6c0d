package app.progress

import app.serialization.DeterminateCounter

/** A determinate progress status: [current] of [max] (the compressor reports percent of 100). */
fun ProgressFraction(current: Int, max: Long): DeterminateCounter = DeterminateCounter(current.toLong(), max)
