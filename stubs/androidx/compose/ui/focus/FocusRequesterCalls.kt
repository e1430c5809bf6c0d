// Stand-in for Compose UI's FocusRequester.requestFocus (androidx.compose.ui.focus.FocusRequester) reached through a static helper.
package androidx.compose.ui.focus

object FocusRequesterCalls {
    /** requester.requestFocus() */
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
