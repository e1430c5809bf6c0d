/*
 * ToggleCallback ignores its event argument and acts only when enabled is false, first requesting
 * focus on focusRequester and then calling onClick with true.
 */
package app.files

import androidx.compose.ui.focus.FocusRequesterCalls

class ToggleCallback(
    val enabled: Boolean,
    val focusRequester: androidx.compose.ui.focus.FocusRequester,
    val onClick: (Boolean) -> kotlin.Unit
) : (Any?) -> kotlin.Unit {

    override fun invoke(event: Any?) {
        if (!enabled) {
            FocusRequesterCalls.requestFocus(focusRequester)
            onClick(true)
        }
    }
}
