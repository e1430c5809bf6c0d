// Stand-in for the minified Compose UI FocusRequester (androidx.compose.ui.focus.FocusRequester).
package l0

import androidx.compose.ui.focus.FocusRequester

typealias o_2 = FocusRequester

/** requester.requestFocus() (a static helper in the minified class). */
fun FocusRequester.Companion.b(requester: FocusRequester) {
    requester.requestFocus()
}
