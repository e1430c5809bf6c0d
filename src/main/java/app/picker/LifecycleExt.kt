package app.picker

import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Essenty's doOnCreate with the isOneTime option of its earlier releases: with isOneTime the
 * callback unsubscribes itself, so the block runs for the first creation only.
 */
fun Lifecycle.doOnCreate(isOneTime: Boolean, block: () -> Unit) {
    subscribe(
        object : Lifecycle.Callbacks {
            override fun onCreate() {
                if (isOneTime) unsubscribe(this)
                block()
            }
        }
    )
}
