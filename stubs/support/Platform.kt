// androidx.media3.common.util.Util (clamp = constrainValue)
package support

object Platform {
    fun clamp(value: Long, min: Long, max: Long): Long = androidx.media3.common.util.Util.constrainValue(value, min, max)
}
