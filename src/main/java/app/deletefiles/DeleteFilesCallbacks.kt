package app.deletefiles

import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.launch

/**
 * The back callback that swallows Back while the files are being deleted. [defaultsMask] is the
 * minified build's default-argument mask of Essenty's BackCallback (every option at its default
 * but the action). It starts disabled: the deletion enables it while it runs.
 */
fun stopBackCallback(@Suppress("UNUSED_PARAMETER") defaultsMask: Int, onBack: () -> Unit): BackCallback =
    BackCallback(isEnabled = false, onBack = onBack)

/**
 * One-time lifecycle callbacks of [DeleteFilesComponent]. Variant 0: on create, start the deletion
 * (unless a restored state shows it already ended). Variant 1: on destroy, stop waiting for it.
 */
class ComponentLifecycleCallbacks(
    private val lifecycle: Lifecycle,
    private val component: DeleteFilesComponent,
    private val variant: Int,
) : Lifecycle.Callbacks {
    override fun onCreate() {
        if (variant != 0) return
        lifecycle.unsubscribe(this)
        val state = component.stateFlow.value
        if (state is FinishedState || state == Failed) return
        component.deletionJob = component.scope.launch { runDeletion(component) }
    }

    override fun onDestroy() {
        if (variant != 1) return
        lifecycle.unsubscribe(this)
        component.deletionJob?.cancel()
        component.deletionJob = null
    }
}

/** Registers the stop callback with the back handler on create and removes it on destroy. */
class StopCallbackRegistration(
    @Suppress("UNUSED_PARAMETER") key: Int,
    private val component: DeleteFilesComponent,
) : Lifecycle.Callbacks {
    override fun onCreate() {
        component.backHandler.register(component.stopCallback)
    }

    override fun onDestroy() {
        component.backHandler.unregister(component.stopCallback)
    }
}
