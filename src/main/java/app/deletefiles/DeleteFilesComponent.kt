package app.deletefiles

import app.component.ComponentContext
import app.deletefiles.FileDeleterFactory
import app.task.TaskManager
import com.arkivanov.essenty.lifecycle.Lifecycle.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer

class DeleteFilesComponent(
    componentContext: ComponentContext,
    val files: List<PlatformFile>,
    val taskManager: TaskManager,
    val permissionChecker: PermissionChecker,
    val fileDeleterFactory: FileDeleterFactory,
    val onResult: (DeleteResult) -> Unit,
) : ComponentContext by componentContext {
    val stateFlow: MutableStateFlow<DeleteFilesState> =
        run {
            val serializer: KSerializer<DeleteFilesState> =
                DeleteFilesState.serializer()

            // The fallback key is used only when simpleName is null; consume and register must use
            // the same key.
            val key: String = DeleteFilesState::class.simpleName ?: "SAVEABLE_KEY"

            // This is null when nothing was saved under the key, which leaves the flow at Idle.
            val state: DeleteFilesState? =
                stateKeeper.consume(
                    key = key,
                    strategy = serializer
                )

            // A restored state takes priority over Idle.
            val flow: MutableStateFlow<DeleteFilesState> =
                MutableStateFlow(value = state ?: Idle)

            // The saved state is always read from the current flow value.
            stateKeeper.register(
                key = key,
                strategy = serializer,
                supplier = flow::value
            )

            flow
        }

    val stopCallback =
        stopBackCallback(
            defaultsMask = 31,
            onBack = {}
        )

    init {
        lifecycle.subscribe(
            callbacks = ComponentLifecycleCallbacks(lifecycle = lifecycle, component = this, variant = 0)
        )

        lifecycle.subscribe(
            callbacks = ComponentLifecycleCallbacks(lifecycle = lifecycle, component = this, variant = 1)
        )

        // If the component is already destroyed, the stop callback is removed directly;
        // otherwise a lifecycle callback registers it on create and removes it on destroy.
        if (lifecycle.state == State.DESTROYED) {
            backHandler.unregister(callback = stopCallback)
        } else {
            lifecycle.subscribe(callbacks = StopCallbackRegistration(key = 9, component = this))
        }
    }

    /** The running deletion, started on create (see [ComponentLifecycleCallbacks]). */
    internal var deletionJob: Job? = null

    /** The user closes the Finished or Failed screen: the parent is told the deletion is done. */
    fun onDoneClicked() {
        val state = stateFlow.value
        if (state is FinishedState || state == Failed) onResult(DeleteResult.Done)
    }
}
