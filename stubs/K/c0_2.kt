// Stand-in for the minified Compose foundation KeyboardActions (androidx.compose.foundation.text.KeyboardActions(onDone = ...)).
package K

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias c0_2 = KeyboardActions

/** KeyboardActions(onDone = action): the defaults constructor (mask 62 leaves the other actions unset). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c0_2(onDone: Any, mask: Int): KeyboardActions {
    val action = onDone as (KeyboardActionScope) -> Any?
    return KeyboardActions(onDone = { action(this) })
}
