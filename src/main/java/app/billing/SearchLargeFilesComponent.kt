package app.billing

import ea.LargeFilesEvent
import android.content.Context
import app.files.FileCategory
import app.files.FileRecord
import com.mivetix.cleaner.R
import kotlinx.coroutines.CoroutineScope
import app.domain.sheet.PaywallSheetFactory
import app.modules.ParametersFactory
import app.task.ManagedDeferredTask
import app.task.TaskManager
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.subscribe
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SearchLargeFilesComponent(
    componentContext: ComponentContext,
    private val sizeUnit: Long,
    private val appContext: Context,
    val taskManager: TaskManager,
    preferences: Preferences,
    private val purchaseChecker: PurchaseChecker,
    val paywallFactory: PaywallSheetFactory,
    val fileSearcher: ParametersFactory,
    private val onResult: ChildOutputDispatcher
) : ComponentContext by componentContext, Component {
    private val mutex = Mutex()
    val modalController = SlotNavigation<Unit>()
    var job: ManagedDeferredTask? = null

    // Restored from and saved to the state keeper under the state's class name
    @JvmField
    val stateFlow: kotlinx.coroutines.flow.MutableStateFlowImpl = kotlinx.coroutines.flow.MutableStateFlowImpl(
        stateKeeper
            .consume(ScanState::class.simpleName ?: "SAVEABLE_KEY", ScanState.Companion.serializer())
            ?: Idle.INSTANCE
    ).apply {
        // Same key as the consume call above, so saved state comes back on recreation; the lambda
        // reads the value at save time.
        stateKeeper.register(ScanState::class.simpleName ?: "SAVEABLE_KEY", ScanState.Companion.serializer()) {
            value as ScanState
        }
    }
    private val title = appContext.getString(R.string.search_large_files_name)
    val state: StateFlow<ScanState> = stateFlow.asStateFlow()
    /**
     * Back presses don't close the billing modal; only a Success result reports a purchased
     * session.
     */
    val billingModal = childSlot(
        source = modalController,
        serializer = Unit.serializer(),
        key = "billingModal",
        handleBackButton = false,
        childFactory = BillingModalChildFactory(this, 0),
    )

    init {
        // Once per component: stopping and starting again keeps the search already run and its selection.
        lifecycle.subscribe(onCreate = {
            // The search runs in the component's scope; SearchLargeFilesCoroutine queues the task
            // with TaskManager (kept in job) and mirrors its progress and result into the state.
            scope.launch { SearchLargeFilesCoroutine(this@SearchLargeFilesComponent).invoke(this) }
        })
        lifecycle.doOnDestroy {
            job?.cancel()
            job = null
        }
    }

    fun handleEvent(event: LargeFilesEvent) {
        // Each event runs in its own coroutine, so handleEvent returns before the work is done.
        when (event) {
            is ChangeFileSelection -> scope().launch { toggleFileSelection(event.categoryIndex, event.fileIndex) }
            is ChangeCategorySelection -> scope().launch { selectCategory(event.index) }
            // Deletion goes through the mutex, so repeated requests run one after another.
            DeleteSelected.INSTANCE -> scope().launch { deleteSelectedFilesLocked() }
        }
    }

    companion object {
    @JvmStatic
    fun totalSize(files: List<FileRecord>, selectedOnly: Boolean): Long = files.sumOf { file ->
        if (!selectedOnly || file.selected) {
            file.size
        } else {
            0L
        }
    }

    /** The premium-gated delete, as its resume frame (ConfirmDeleteContinuation) calls it. */
    @JvmStatic
    fun confirmDelete(owner: SearchLargeFilesComponent, continuation: Continuation<Any?>): Any? =
        owner::confirmDelete.startCoroutineUninterceptedOrReturn(continuation)

    /** The delete under the component's mutex, as its resume frame (DeleteSelectedFilesContinuation) calls it. */
    @JvmStatic
    fun deleteSelectedFiles(owner: SearchLargeFilesComponent, continuation: Continuation<Any?>): Any? =
        owner::deleteSelectedFilesLocked.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The premium-gated delete of the selected files (ConfirmDeleteCoroutine runs it). */
    suspend fun confirmDelete() = deleteSelectedFiles()

    // Runs the deletion request while holding the component's mutex
    private suspend fun deleteSelectedFilesLocked(): Result<Unit> = mutex.withLock {
        coroutineScope {
            // Failures come back as a Result instead of escaping the launched coroutine.
            runCatching { deleteSelectedFiles() }
        }
    }

    internal suspend fun deleteSelectedFiles() {
        // Without a purchase, the billing modal opens and nothing is deleted.
        if (purchaseChecker.isPurchased()) {
            val state = state.value
            // Outside the Loaded state, the request is dropped.
            if (state is SearchLoadedState) {
                // Paths are gathered across all categories in order; with nothing selected, an
                // empty list is still sent.
                val fileList = state.categories.flatMap { category ->
                    (category as FileCategory).files
                        .filter { it.selected }
                        .map { it.path }
                }
                onResult(DeleteFilesByList(ArrayList(fileList)))
            }
        } else {
            modalController.activate(Unit)
        }
    }

    /** The read-only view of the state that the toggle bodies read. */
    @JvmField
    val stateHolder = ReadonlyState<Any?>(stateFlow)

    /** The component's coroutine scope, as the event handlers name it. */
    fun scope(): CoroutineScope = scope

    /** The minimum size of a listed file, in bytes (the size unit is 10 MB). */
    val minFileSize: Long get() = sizeUnit * 10000000

    /** The context the search's start folder (the primary shared storage) is resolved from. */
    val searchContext: Context get() = appContext

    /** Flips one file's selection (body: ToggleFileSelectionSuspend). */
    @Suppress("UNCHECKED_CAST")
    suspend fun toggleFileSelection(categoryIndex: Int, fileIndex: Int) {
        (ToggleFileSelectionSuspend(this, categoryIndex, fileIndex, null) as suspend (CoroutineScope) -> Any?)(scope)
    }

    /** Selects a whole category, or clears it when all its files are selected (body: ToggleFileSuspend). */
    @Suppress("UNCHECKED_CAST")
    suspend fun selectCategory(categoryIndex: Int) {
        (ToggleFileSuspend(this, categoryIndex, null) as suspend (CoroutineScope) -> Any?)(scope)
    }

    /** Closes the paywall without a purchase. */
    fun dismissPaywall() = modalController.dismiss()

    /** The user leaves the feature (ChildOutputDispatcher case 1 closes it). */
    fun onCloseClicked() {
        onResult(SearchOutput.None)
    }

    /**
     * The fixed serial name keeps saved data readable if this class moves or is renamed.
     */
    @Serializable
    @SerialName("com.mivetix.feature.searchLargeFiles.components.SearchLargeFilesComponent.FeatureConfig")
    @JvmInline
    value class FeatureConfig(
        val minSize: Long
    )
}
