/*
 * Compose modifier node that forwards native key events to optional callbacks, wrapping each event
 * in KeyEventWrapper. Each callback's result is cast to Boolean and returned as the consumed flag.
 * When the matching callback is null, the node returns false.
 */
package app.input

import app.ui.function.UntypedFunction1
import android.view.KeyEvent

import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.input.key.NativeKeyInputModifierNode

class KeyEventListener : Modifier.Node(), NativeKeyInputModifierNode {
    var onKeyEvent: UntypedFunction1? = null
    var onPreKeyEvent: Lambda<*>? = null

    override fun onNativeKeyEvent(event: KeyEvent): Boolean {
        return if (onKeyEvent != null) onKeyEvent!!.invoke(KeyEventWrapper(event)) as Boolean else false
    }

    /**
     * Same contract as onNativeKeyEvent, but it uses the onPreKeyEvent callback.
     */
    override fun onNativePreKeyEvent(event: KeyEvent): Boolean {
        // onPreKeyEvent is declared as a Lambda but cast to UntypedFunction1 here, so whatever is
        // stored in it must also implement that interface or the cast throws.
        return if (onPreKeyEvent != null) (onPreKeyEvent as UntypedFunction1).invoke(
            KeyEventWrapper(event)
        ) as Boolean
        else false
    }
}
