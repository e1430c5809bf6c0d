package app.domain.stats

import kotlinx.serialization.Serializable

/**
 * A video resolution packed into one Long: width in the high 32 bits, height in the low 32 bits.
 */
@Serializable
data class VideoResolution(val value: Long) {
    val width: Int get() = (value shr 32).toInt()
    val height: Int get() = (value and 0xffffffffL).toInt()

    override fun toString(): String = "${width}x$height"

    companion object {
        /** A packed resolution as width x height, for example "1920x1080". */
        fun format(value: Long): String = VideoResolution(value).toString()
    }
}
