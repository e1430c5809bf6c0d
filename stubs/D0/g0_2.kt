// androidx.compose.ui: the callback a lazy-layout item animation runs when its layer's properties change (only held here)
package D0

fun interface g0_2 {
    fun invoke()
}
