// Stand-in for the composed factory of Compose foundation's insets padding (androidx.compose.foundation.layout.windowInsetsPadding inside Modifier.composed), a merged R8 lambda class.
package androidx.compose.foundation.layout

import androidx.compose.foundation.layout.PaddingModifiers

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed factory of an insets-padding modifier: [kind] picks the insets (0 system bars,
 * 1 status bars, 2 navigation bars, 3 ime); [arity] is the lambda's arity (3).
 */
class WindowInsetsPaddingFactory(private val arity: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var result: Modifier = modifier
        val body: @Composable () -> Unit = {
            val insets = when (kind) {
                0 -> WindowInsets.systemBars
                1 -> WindowInsets.statusBars
                2 -> WindowInsets.navigationBars
                else -> WindowInsets.ime
            }
            result = modifier.windowInsetsPadding(insets)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }
}
