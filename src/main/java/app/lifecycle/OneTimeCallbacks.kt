package app.lifecycle

import app.billing2.CompressorScreenComponent
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.launch

/**
 * Runs a component's start work once, on its first create, then unsubscribes: kind 1 starts the
 * compression (compress screen), kind 3 walks storage for videos (video list).
 */
class OneTimeCallbacks(
    private val kind: Int,
    private val lifecycle: Lifecycle,
    private val component: Any,
) : Lifecycle.Callbacks {
    override fun onCreate() {
        lifecycle.unsubscribe(this)
        val target = component as CompressorScreenComponent
        when (kind) {
            1 -> target.coroutineScope.launch { target.compress() }
            3 -> target.coroutineScope.launch { target.scanAndSync() }
            else -> throw IllegalArgumentException("No start work of kind $kind")
        }
    }
}
