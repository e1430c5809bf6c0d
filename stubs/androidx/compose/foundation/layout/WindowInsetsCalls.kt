// Stand-in for Compose foundation window insets as the compiled code uses them: the internal WindowInsetsHolder's systemBars of the current view, WindowInsetsSides as bits, WindowInsets.only and Modifier.statusBarsPadding (androidx.compose.foundation.layout).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The system-bar insets of one view (what the library's internal WindowInsetsHolder hands out as systemBars). */
class SystemBarsHolder(val systemBars: WindowInsets) {
    companion object {
        /** WindowInsetsHolder.current(): the insets of the current view, read with the composer the caller hands in. */
        fun current(composer: Composer): SystemBarsHolder {
            var insets: WindowInsets? = null
            val body: @Composable () -> Unit = { insets = WindowInsets.systemBars }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            return SystemBarsHolder(insets ?: WindowInsets(0, 0, 0, 0))
        }
    }
}

object WindowInsetsCalls {
    /** modifier.statusBarsPadding() */
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** WindowInsetsSides.Horizontal as its bit value (Left 10 + Right 5). */
    const val Horizontal: Int = 15

    /** insets.only(sides), the sides given as WindowInsetsSides bits (Start 9, End 6, Left 10, Right 5, Top 16, Bottom 32). */
    fun only(insets: WindowInsets, sides: Int): WindowInsets {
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
}
