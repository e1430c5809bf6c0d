// Stand-in for Compose UI's TextAlign from its int value (androidx.compose.ui.text.style.TextAlign, internal constructor).
package androidx.compose.ui.text.style

object TextAlignCalls {
    /** The TextAlign with the library's int value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    @JvmStatic
    fun fromValue(value: Int): TextAlign = TextAlign.values().firstOrNull { it.toString() == names[value] }
        ?: throw IllegalArgumentException("TextAlign $value")

    private val names = mapOf(1 to "Left", 2 to "Right", 3 to "Center", 4 to "Justify", 5 to "Start", 6 to "End")
}
