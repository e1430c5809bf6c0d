// Stand-in members of the minified Compose runtime static helpers: collectAsState (androidx.compose.runtime.collectAsState).
package U

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** flow.collectAsState(), run with the composer the caller hands in. */
@Suppress("UNCHECKED_CAST")
fun c_2.k(flow: StateFlow<Any?>, composer: Composer): State<Any?> {
    val body: @Composable () -> State<Any?> = { flow.collectAsState() }
    return (body as (Composer, Int) -> State<Any?>).invoke(composer, 0)
}
