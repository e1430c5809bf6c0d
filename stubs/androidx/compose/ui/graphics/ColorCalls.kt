// Stand-in for Compose UI's Color in compiled form (androidx.compose.ui.graphics.Color.copy(alpha), and the colour's packed Long value).
package androidx.compose.ui.graphics

object ColorCalls {
    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

/** The colour's packed value (Color.value) as a Long. */
val Color.packedValue: Long get() = value.toLong()
