// Stand-in for Compose UI's Modifier.focusRequester (androidx.compose.ui.focus.focusRequester), called with the modifier as an argument.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object FocusRequesterModifiers {
    /** modifier.focusRequester(requester) */
    @JvmStatic
    fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
