// Stand-in for the minified Compose UI focus modifier (androidx.compose.ui.focus.focusRequester).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.focusRequester(requester) */
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
