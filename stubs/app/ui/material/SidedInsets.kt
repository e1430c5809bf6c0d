// Readable name for the Compose foundation WindowInsets.only(sides) (androidx.compose.foundation.layout.WindowInsets).
package app.ui.material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

typealias SidedInsets = WindowInsets

/** insets.only(sides), the sides given as WindowInsetsSides bits (Start 9, End 6, Left 10, Right 5, Top 16, Bottom 32). */
fun SidedInsets(insets: WindowInsets, sides: Int): WindowInsets {
    val parts = listOf(
        15 to WindowInsetsSides.Horizontal, 10 to WindowInsetsSides.Left, 5 to WindowInsetsSides.Right,
        9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 16 to WindowInsetsSides.Top, 32 to WindowInsetsSides.Bottom,
    )
    var covered = 0
    var result: WindowInsetsSides? = null
    for ((bits, side) in parts) {
        if (sides and bits == bits && covered and bits != bits) {
            covered = covered or bits
            result = result?.plus(side) ?: side
        }
    }
    return if (result == null) WindowInsets(0, 0, 0, 0) else insets.only(result)
}
