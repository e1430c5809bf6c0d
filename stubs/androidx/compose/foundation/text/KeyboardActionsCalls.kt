// Stand-in for Compose foundation's KeyboardActions(onDone = ...) (androidx.compose.foundation.text.KeyboardActions) in its compiled defaults form.
package androidx.compose.foundation.text

/** KeyboardActions(onDone = action): the defaults constructor (mask 62 leaves the other actions unset). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun KeyboardActions(onDone: Any, mask: Int): KeyboardActions {
    val action = onDone as (KeyboardActionScope) -> Any?
    return KeyboardActions(onDone = { action(this) })
}
