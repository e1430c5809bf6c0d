package app.filemanager

import app.billing.DispatchFunction
import app.billing.ReadonlyState
import app.billing.StateUpdater
import app.component.AppComponentContext
import app.domain.sheet.PaywallSheetFactory
import app.files.ItemActions
import app.purchase.PurchaseChecker
import app.task.TaskManager
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The duplicates search screen: searches once on creation (Idle, Loading with the task's progress,
 * then Loaded with the groups of identical files or Error), lets the user toggle files and groups,
 * and asks its root to delete the selected files when the user is premium, otherwise opens the
 * paywall. The toggle bodies are ToggleFileSelectionContinuation and ToggleGroupSelectionContinuation.
 */
class SearchDuplicatesComponent(
    componentContext: AppComponentContext,
    private val taskManager: TaskManager,
    private val purchaseChecker: PurchaseChecker,
    private val paywallFactory: PaywallSheetFactory,
    private val finderFactory: () -> DuplicatesFinder,
    @JvmField val outputCallback: (ComponentOutput) -> Unit,
) : AppComponentContext by componentContext {
    private val key = SearchState::class.simpleName ?: "SAVEABLE_KEY"

    /** The state, restored from the state keeper; the toggles and the progress collector write it. */
    @JvmField
    val state: kotlinx.coroutines.flow.MutableStateFlowImpl = kotlinx.coroutines.flow.MutableStateFlowImpl(stateKeeper.consume(key, SearchStateSerializer) ?: IdleState.INSTANCE)

    /** The read-only view of [state] the screen and the toggles read. */
    @JvmField
    val stateView = ReadonlyState<Any?>(state)

    private val mutex = Mutex()

    /** Screen callbacks: close the preview, leave, delete the selected files. */
    val onClosePreview = SearchScreenCallback(this, 0)
    val onClose = SearchScreenCallback(this, 1)
    val onDeleteSelected = SearchScreenCallback(this, 2)

    /** Opens and closes the viewer of a group's copies. */
    @JvmField
    val previewSlot = SlotNavigation<PreviewConfig>()

    /** The viewer: the group's copies as pages, opened at the clicked one; back closes it. */
    val preview = childSlot(
        source = previewSlot,
        serializer = PreviewConfig.serializer(),
        key = "previewSlot",
        handleBackButton = true,
        childFactory = { config, itemContext -> SelectionPresenter(itemContext, config.index, config.group.items, onClosePreview) },
    )

    private val billingSlot = SlotNavigation<Unit>()

    /** The paywall, shown when a user without premium asks to delete. */
    val billingModal = childSlot(
        source = billingSlot,
        serializer = Unit.serializer(),
        key = "billingModal",
        handleBackButton = false,
        childFactory = { _, itemContext -> paywallFactory.createComponent(itemContext) { _: Any? -> } },
    )

    /** Closes the paywall (the sheet was hidden). */
    fun dismissPaywall() = billingSlot.dismiss()

    init {
        stateKeeper.register(key, SearchStateSerializer) { state.value as SearchState }
        lifecycle.doOnCreate {
            // A restored Loaded or Error state is kept; the search runs only from Idle or an
            // interrupted Loading.
            val current = state.value
            if (current !is LoadedState && current !is ErrorState) {
                scope.launch { mutex.withLock { searchDuplicatesRun() } }
            }
        }
        lifecycle.doOnDestroy { task?.cancel() }
    }

    private var task: app.task.ManagedDeferredTask? = null

    fun handleAction(action: j4.DuplicatesAction) {
        when (action) {
            is ChangeFileSelectionAction ->
                scope.launch(block = ToggleFileSelectionContinuation(this, action.groupIndex, action.fileIndex, null)
                    as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            is ChangeGroupSelectionAction ->
                scope.launch(block = ToggleGroupSelectionContinuation(this, action.groupIndex, null)
                    as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            is DeleteSelectedAction -> scope.launch { mutex.withLock { deleteSelectedRun() } }
        }
    }

    /** Opens the viewer of [group] at its copy [index] (a file click in the group's card). */
    @Suppress("UNCHECKED_CAST")
    fun openPreview(group: ItemActions, index: Int) = previewSlot.navigate(
        DispatchFunction(24, PreviewConfig(group, index)) as (PreviewConfig?) -> PreviewConfig?,
        EmptyCallback(2),
    )

    private suspend fun searchDuplicatesRun(): Result<Any?> {
        val search = DuplicatesTask(finderFactory())
        val handle = taskManager.addTask(search)
        task = handle
        val progressJob = scope.launch { search.progress.collect(StateUpdater(-1, this@SearchDuplicatesComponent)) }
        val result = handle.await()
        progressJob.cancel()
        result.onSuccess { value ->
            val groups = (value as DuplicatesTask.Result).groups
            state.value = LoadedState(groups, groups.sumOf(ItemActions::totalSize))
            AppMetrica.reportEvent(
                "SearchDuplicates: searched",
                mapOf<String, Any>("GroupsCount" to groups.size, "FilesCount" to groups.sumOf { it.items.size }),
            )
        }.onFailure { error ->
            state.value = ErrorState(error.message)
        }
        return result
    }

    private suspend fun deleteSelectedRun() {
        if (!purchaseChecker.isPurchased()) {
            billingSlot.activate(Unit)
            return
        }
        val current = state.value as? LoadedState ?: return
        val files = current.groups.flatMap { group -> group.items.filter { it.selected }.map { it.path } }
        outputCallback(DeleteFilesOutput(ArrayList(files)))
    }

    companion object {
        /** The search, as its resume frame (WrappedContinuation) calls it. */
        @JvmStatic
        fun searchDuplicates(owner: SearchDuplicatesComponent, continuation: Continuation<Any?>): Any? =
            owner::searchDuplicatesRun.startCoroutineUninterceptedOrReturn(continuation)

        /** The premium-gated delete request, as its resume frame (RetryContinuation) calls it. */
        @JvmStatic
        fun deleteSelectedFiles(owner: SearchDuplicatesComponent, continuation: Continuation<Any?>): Any? =
            owner::deleteSelectedRun.startCoroutineUninterceptedOrReturn(continuation)
    }
}
