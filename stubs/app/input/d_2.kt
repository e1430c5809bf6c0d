// androidx.compose.ui.input.key.KeyInputModifierNode, its two handlers taking the native key event (J = onKeyEvent, k = onPreKeyEvent)
package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

interface d_2 : KeyInputModifierNode {
    fun J(event: android.view.KeyEvent): Boolean

    fun k(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = J(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = k(event.nativeKeyEvent)
}
