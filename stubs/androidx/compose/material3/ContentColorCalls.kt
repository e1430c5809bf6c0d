// Stand-in for providing material3 LocalContentColor (CompositionLocalProvider(LocalContentColor provides color)) with a packed colour and a hand-passed composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

object ContentColorCalls {
    /** Runs [content] with LocalContentColor set to the packed [color]. */
    fun provideLocalContentColor(color: Long, content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) { content(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
