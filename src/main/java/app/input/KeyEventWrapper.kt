/*
 * Wraps an Android KeyEvent so callbacks receive one value; equality and hashing delegate to the
 * wrapped event.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(val event: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        if (other !is KeyEventWrapper) return false
        return event == other.event
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$event)"
    }
}
