package app.compress

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates

/** The rename field was placed: it takes the focus once (and [setFocused] records that it did). */
class FocusRequestCallback(
    private val focused: Boolean,
    private val requester: FocusRequester,
    private val setFocused: (Any?) -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (!focused) {
            requester.requestFocus()
            setFocused(true)
        }
    }
}
