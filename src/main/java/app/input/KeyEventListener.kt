package app.input

import app.ui.function.UntypedFunction1
import android.view.KeyEvent

import g0.q_2

import kotlin.jvm.internal.Lambda

import app.input.d_2

class KeyEventListener : q_2(), d_2 {
    var onKeyEvent: UntypedFunction1? = null
    var onKeyEventNative: Lambda<*>? = null

    /**
     * Returns false when no callback is set. A callback result that is not a Boolean throws
     * ClassCastException.
     */
    override fun J(event: KeyEvent): Boolean {
        return if (onKeyEvent != null) onKeyEvent!!.invoke(KeyEventWrapper(event)) as Boolean else false
    }

    /**
     * Same contract as J, but it uses the native callback.
     */
    override fun k(event: KeyEvent): Boolean {
        return if (onKeyEventNative != null) (onKeyEventNative as UntypedFunction1).invoke(
            KeyEventWrapper(event)
        ) as Boolean
        else false
    }
}
