// Stand-in members of the minified merged facade e.g_2: Decompose subscribeAsState (com.arkivanov.decompose.extensions.compose.subscribeAsState) and Compose UI Modifier.clip.
package e

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value

/** value.subscribeAsState(), run with the composer the caller hands in. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun g_2.R(value: Value<*>, composer: Composer, changed: Int): State<Any?> {
    val source = value as Value<Any>
    val body: @Composable () -> State<Any?> = { source.subscribeAsState() }
    return (body as (Composer, Int) -> State<Any?>).invoke(composer, 0)
}

/** modifier.clip(shape) */
fun g_2.t(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
