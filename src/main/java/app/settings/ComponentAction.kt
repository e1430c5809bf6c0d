package app.settings

import app.screens.ContentScreenComponent

/** A click bound to a screen: kind 4 retries the compressor's video list. */
class ComponentAction(private val kind: Int, private val screen: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> (screen as ContentScreenComponent).retry()
            else -> throw IllegalArgumentException("ComponentAction kind $kind")
        }
    }
}
