package app.lifecycle

import app.billing2.CompressorScreenComponent
import com.arkivanov.essenty.lifecycle.Lifecycle

/** Kind 1: when the compress screen is destroyed, its running compression is cancelled. */
class DestroyCallbacks(
    private val kind: Int,
    private val component: Any,
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        when (kind) {
            1 -> (component as CompressorScreenComponent).cancelCompress()
            else -> throw IllegalArgumentException("No destroy work of kind $kind")
        }
    }
}
