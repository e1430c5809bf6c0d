package app.curve

import g2.c_2
import g2.q_2
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import q.J_2
import q.K_2

/**
 * amplitude and decayRate are used only through their product in logRatio and sampleAt.
 */
class Trajectory(
    var amplitude: Float = 0f,
    var decayRate: Float = 0f
) {
    /** Creates an empty instance; the argument is ignored. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    fun sampleAt(time: Float): J_2 {
        val logRatio = logRatio(time)
        val rate = K_2.a
        val magnitude = rate - 1.0
        val scale = (amplitude * decayRate).toDouble()
        val value = (exp(rate / magnitude * logRatio) * scale).toFloat()
        // toLong truncates toward zero. NaN becomes 0, and infinities clamp to the Long range.
        val remaining = (exp(logRatio / magnitude) * 1000.0).toLong()
        return J_2(time, value, remaining)
    }

    fun logRatio(time: Float): Double {
        // A time of 0 gives ln(0), which is negative infinity. A zero product of amplitude and
        // decayRate makes the ratio infinite or NaN.
        return ln((abs(time) * 0.35f).toDouble() / (amplitude * decayRate))
    }

    fun distanceTo(sample: c_2): Float {
        val direct = q_2.a(sample.a() - amplitude, sample.b() - decayRate)
        val point = sample.a
        val other = q_2.a(point[0] - amplitude, point[1] - decayRate)
        val diff = direct - other
        val threshold = q_2.c
        val distance = q_2.d(diff, threshold)
        // Any distance above threshold minus 0.0001 is reported as 0.
        return if (distance > threshold - 0.0001f) {
            0f
        } else {
            distance
        }
    }
}
