package retained

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import root.RootComponent

/**
 * Keeps the root component across configuration changes (it lives in the activity's InstanceKeeper).
 * It owns the component's lifecycle, state keeper, instance keeper and back dispatcher; the activity
 * drives the lifecycle and forwards system back to [backDispatcher].
 */
class RetainedComponentHolder(
    val scope: CoroutineScope,
    savedState: SerializableContainer?,
    factory: (ComponentContext) -> RootComponent,
) : InstanceKeeper.Instance {

    private val lifecycle = LifecycleRegistry()
    private val stateKeeper = StateKeeperDispatcher(savedState)
    private val instanceKeeper = InstanceKeeperDispatcher()

    val backDispatcher: BackDispatcher = BackDispatcher()

    /** Told whenever the component starts or stops handling back. */
    var onBackEnabledChanged: ((Boolean) -> Unit)? = null

    val component: RootComponent =
        factory(DefaultComponentContext(lifecycle, stateKeeper, instanceKeeper, backDispatcher))

    init {
        backDispatcher.addEnabledChangedListener { enabled -> onBackEnabledChanged?.invoke(enabled) }
    }

    fun create() = lifecycle.create()

    fun start() = lifecycle.start()

    fun resume() = lifecycle.resume()

    fun pause() = lifecycle.pause()

    fun stop() = lifecycle.stop()

    fun destroy() = lifecycle.destroy()

    fun saveState(): SerializableContainer = stateKeeper.save()

    /** The activity is finishing for good: the component's retained instances and jobs go with it. */
    override fun onDestroy() {
        instanceKeeper.destroy()
        scope.cancel()
    }
}
