// Readable name for the Compose runtime rememberComposableLambda (androidx.compose.runtime.internal.composableLambda).
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    /** The composable lambda kept in the composer's slot table under [key], updated to [block]. */
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
