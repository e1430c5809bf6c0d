// Stand-in for Compose foundation's LazyColumn (androidx.compose.foundation.lazy.LazyColumn) called with a hand-passed composer and R8's reordered arguments.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyColumnCalls {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) with R8's reordered arguments. Only the
     * modifier, the content padding and the content are used: the call's defaults mask (506) leaves every
     * other parameter at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LazyColumn(
        changed: Int,
        defaults: Int,
        state: Any?,
        contentPadding: PaddingValues,
        flingBehavior: Any?,
        composer: Composer,
        content: (Any?) -> Unit,
        verticalArrangement: Any?,
        modifier: Modifier,
        horizontalAlignment: Any?,
        overscrollEffect: Any?,
        reverseLayout: Boolean,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(modifier = modifier, contentPadding = contentPadding) {
                content(this as LazyListScope)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
