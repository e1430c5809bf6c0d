// Stand-in for the minified Compose runtime composable-lambda helpers (androidx.compose.runtime.internal.composableLambda).
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object e_2 {
    /** rememberComposableLambda(key, tracked = true, block): the lambda kept in the composer's slot table. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
