// Stand-in for the minified Compose UI text TextRange factory (androidx.compose.ui.text.TextRange(start, end)).
package a

import androidx.compose.ui.text.TextRange

object a_2 {
    /** TextRange(start, end) */
    @JvmStatic
    fun g(start: Int, end: Int): TextRange = TextRange(start, end)
}
