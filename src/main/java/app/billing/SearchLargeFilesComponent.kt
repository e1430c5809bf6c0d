package app.billing

import android.content.Context
import app.domain.sheet.AnalyticsTracker
import app.modules.ParametersFactory
import app.task.ManagedDeferredTask
import app.task.TaskManager
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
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

class SearchLargeFilesComponent(
    componentContext: ComponentContext,
    private val sizeUnit: Long,
    private val appContext: Context,
    private val taskManager: TaskManager,
    stateProvider: StateProvider,
    private val purchaseChecker: PurchaseChecker,
    private val navigator: AnalyticsTracker,
    private val fileSearcher: ParametersFactory,
    private val onResult: DispatchFunction2
) : ComponentContext by componentContext, Component {
    private val mutex = Mutex()
    private val modalController = SlotNavigation<Unit>()
    private var job: ManagedDeferredTask? = null

    // Restored from and saved to the state keeper under the state's class name
    private val stateFlow = MutableStateFlow(
        stateKeeper
            .consume(ScanState::class.simpleName ?: "SAVEABLE_KEY", ScanState.serializer())
            ?: ScanState.Idle
    ).apply {
        // Same key as the consume call above, so saved state comes back on recreation; the lambda
        // reads the value at save time.
        stateKeeper.register(ScanState::class.simpleName ?: "SAVEABLE_KEY", ScanState.serializer()) {
            value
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
        childFactory = { _, itemContext ->
            Component.Modal.Billing(
                title,
                itemContext,
                productAttemptResult = {
                    onResult(SetPurchaseSession(it is com.solusoft.paywall.extension.ProductAttemptResult.Success))
                }
            )
        }
    )

    init {
        lifecycle.subscribe(onStart = {
            job = taskManager.launch {
                // Minimum size is sizeUnit times 10,000,000; for example, 3 gives 30,000,000. Each
                // emission replaces the whole state.
                fileSearcher.invoke(ContentFlow(sizeUnit * 10000000)).await().collectLatest {
                    stateFlow.value = it
                }
            }
        })
        lifecycle.doOnDestroy {
            job?.cancel()
            job = null
        }
    }

    fun handleEvent(event: AlertDialog) {
        // Each event runs in its own coroutine, so handleEvent returns before the work is done.
        when (event) {
            is ChangeFileSelection -> scope().launch { toggleFileSelection(event.categoryIndex, event.fileIndex) }
            is ChangeCategorySelection -> scope().launch { selectCategory(event.index) }
            // Deletion goes through the mutex, so repeated requests run one after another.
            DeleteSelected -> scope().launch { deleteSelectedFilesLocked() }
        }
    }

    private fun totalSize(files: List<FileRecord>, selectedOnly: Boolean): Long = files.sumOf { file ->
        if (!selectedOnly || file.selected) {
            file.size
        } else {
            0L
        }
    }

    // Runs the deletion request while holding the component's mutex
    private suspend fun deleteSelectedFilesLocked(): Result<Unit> = mutex.withLock {
        coroutineScope {
            // Failures come back as a Result instead of escaping the launched coroutine.
            runCatching { deleteSelectedFiles() }
        }
    }

    private suspend fun deleteSelectedFiles() {
        // Without a purchase, the billing modal opens and nothing is deleted.
        if (purchaseChecker.isPurchased()) {
            val state = state.value
            // Outside the Loaded state, the request is dropped.
            if (state is ScanState.Loaded) {
                // Paths are gathered across all categories in order; with nothing selected, an
                // empty list is still sent.
                val fileList = state.categories.flatMap { category ->
                    category.files
                        .filter { it.selected }
                        .map { it.path }
                }
                onResult(DeleteFilesByList(fileList))
            }
        } else {
            modalController.activate(Unit)
        }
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
