/*
 * Drives the picker's search screen: it restores or starts a screen state, launches one scan when
 * the lifecycle is created, and turns user actions into state changes or outputs. The state lives
 * in a MutableStateFlow that the state keeper saves and restores; stateHolder exposes it
 * read-only, and the scan job reaches it through stateValue. Selection toggles and delete requests
 * run in coroutines serialized by one mutex, and the scan runs under another. Deletion either
 * sends the selected paths to the output callback or, when the purchase check fails, opens the
 * paywall slot, whose Hidden output closes it again.
 */
package app.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.domain.sheet.PaywallSheetFactory
import app.domain.sheet.SheetController
import storage.saf.SafPath as ContentPath
import app.io.local.LocalPath
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logTag
import app.picker.ScannerFactory as ParametersFactory
import app.purchase.PurchaseChecker
import com.mivetix.cleaner.R
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.CoroutineScope
import app.task.ManagedDeferredTask
import app.task.TaskManager
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.mivetix.components.AppComponentContext
import com.mivetix.io.files.PathType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.serializer
import java.io.File

/**
 * Lifecycle, stateKeeper and the other context members used below are reached through delegation
 * to componentContext.
 */
class SearchComponent(
    componentContext: AppComponentContext,
    private val featureConfig: FeatureConfig,
    val context: Context,
    val searchRepository: TaskManager,
    private val permissionChecker: PermissionChecker,
    private val billingService: PurchaseChecker,
    private val billingComponentFactory: PaywallSheetFactory,
    private val createScanner: ParametersFactory,
    private val outputConsumer: OutputCallback,
) : AppComponentContext by componentContext {

    /**
     * Slot source for the paywall: activate(Unit) shows it and dismiss() removes it.
     */
    private val pendingActions = SlotNavigation<Unit>()
    /**
     * Assigned in the first init block, which runs before stateHolder and the scan read it.
     */
    private val state: MutableStateFlow<ProcessState>

    init {
        val stateSerializer = ProcessState.Companion.serializer()
        // When simpleName is null, the fixed fallback key is used instead.
        val stateKey = ProcessState::class.simpleName ?: "SAVEABLE_KEY"

        // A restored state takes priority over a fresh start; when nothing was saved under
        // stateKey, the screen begins at IdleState.INSTANCE.
        state = MutableStateFlow(stateKeeper.consume(stateKey, stateSerializer) ?: IdleState.INSTANCE)

        // A supplier is registered rather than a value, so the saved state is whatever the flow
        // holds when saving happens.
        stateKeeper.register(stateKey, stateSerializer, state::value)
    }

    /**
     * Read once from resources at construction.
     */
    val billingModalTitle: String = context.getString(R.string.pro_label)
    private val searchMutex = Mutex()
    /**
     * Guards every read-modify-write of state from toggles and deletion, so two launched
     * coroutines cannot read the same model and overwrite each other's update.
     */
    private val deleteQueue = Mutex()

    val stateHolder: StateFlow<ProcessState> = state.asStateFlow()

    /**
     * Holds at most one paywall child. Its config is Unit, so the saved slot records only whether
     * the paywall is shown. Back presses do not dismiss it through this slot.
     */
    val billingModalSlot = childSlot(
        source = pendingActions,
        serializer = Unit.serializer(),
        key = "billingModal",
        handleBackButton = false,
        childFactory = { _, childCompContext ->
            billingComponentFactory.createComponent(
                componentContext = childCompContext,
                outputConsumer = ::onBillingOutput,
            )
        },
    )

    /**
     * The running scan task, if any; it is cancelled and cleared when the lifecycle is destroyed.
     */
    internal var searchTask: ManagedDeferredTask? = null

    init {
        // The scan is launched on creation, and the callback runs only once.
        lifecycle.doOnCreate(isOneTime = true) {
            coroutineScope.launch { search() }
        }
        // Release the task right away if the lifecycle is already over, otherwise once it ends
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            searchTask?.cancel()
            searchTask = null
        } else {
            lifecycle.doOnDestroy {
                searchTask?.cancel()
                searchTask = null
            }
        }
    }

    /**
     * Dispatches a UI action. Selection changes and deletion run in launched coroutines that take
     * deleteQueue, while opening a path runs directly on the caller.
     */
    fun onOutput(action: SearchAction) {
        when (action) {
            is ChangeFileSelection -> coroutineScope.launch { toggleItem(action.groupIndex, action.fileIndex) }
            is ChangeGroupSelection -> coroutineScope.launch { toggleGroup(action.index) }
            is OpenPath -> {
                val path = action.path
                try {
                    // Local paths go through FileProvider so that another app can open them
                    // through a content URI; SAF paths already name content and use their own URI.
                    val uri: Uri = when (path.type) {
                        PathType.Local -> {
                            // The authority must match a provider declared with this suffix;
                            // otherwise getUriForFile throws and the catch below logs it.
                            val authority = "${context.packageName}.provider"
                            // Only a LocalPath can become a java.io.File; any other Local-typed
                            // path is rejected here and ends in the catch.
                            if (path !is LocalPath) {
                                throw UnsupportedOperationException("Can't parse ${path.path} as java.io.File")
                            }

                            FileProvider.getUriForFile(
                                context,
                                authority,
                                File(path.path)
                            )
                        }

                        PathType.SAF -> if (path is ContentPath) path.getUri() else Uri.parse(path.path)
                    }

                    // NEW_TASK is needed because context may not be an Activity; the read grant
                    // lets the viewing app open the content URI.
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = uri; addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION) })

                } catch (e: Exception) {
                    // A failure, such as no app able to view the URI or an unsupported path, is
                    // logged only when logging is enabled; the screen state stays unchanged.
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.WARN, TAG, "Unable to view $path", null)
                    }
                }
            }

            DeleteSelectedAction -> coroutineScope.launch { deleteSelected() }
        }
    }

    /**
     * Flips one file's selection and moves its size into or out of both the overall total and the
     * group total. This does nothing unless the state is Success, and an index out of range
     * throws. Example: an unselected 10-byte file with totals 30 and 12 yields 40 and 22.
     */
    internal suspend fun toggleItem(groupIndex: Int, fileIndex: Int) = deleteQueue.withLock {
        val model = state.value as? Success ?: return@withLock
        // Lists are copied and items are replaced through copy(), so the previous Success value is
        // not mutated and the flow receives a new object.
        val groups = model.groups.toMutableList()
        val group = groups[groupIndex]
        val files = group.files.toMutableList()
        val file = files[fileIndex]

        // The old flag decides the direction: a file that was selected subtracts its size, and one
        // that was not adds it.
        val isSelected = file.selected
        files[fileIndex] = file.copy(
            selected = !isSelected
        )

        val selectedFilesSize = when {
            isSelected -> model.selectedFilesSize - file.size
            else -> model.selectedFilesSize + file.size
        }

        val selectedGroupSize = when {
            isSelected -> group.selectedSize - file.size
            else -> group.selectedSize + file.size
        }

        groups[groupIndex] = group.copy(
            files = files,
            selectedSize = selectedGroupSize
        )

        state.value = model.copy(
            groups = groups,
            selectedFilesSize = selectedFilesSize
        )
    }

    /**
     * Sets a whole group at once. If group.isAllSelected() is true, every file is deselected;
     * otherwise the unselected files are selected. Example: files of 5 (selected) and 7 (not) with
     * group total 5 yield total 12, with both files selected.
     */
    internal suspend fun toggleGroup(groupIndex: Int) = deleteQueue.withLock {
        var model = state.value as? Success ?: return@withLock
        val groups = model.groups.toMutableList()
        val group = groups[groupIndex]
        val isAllSelected = group.isAllSelected()

        var selectedFilesSize = model.selectedFilesSize
        var selectedGroupSize = group.selectedSize
        val files = group.files.map {
            when {
                // Only files whose flag equals isAllSelected flip, so files already in the target
                // state are not counted twice.
                it.selected == isAllSelected -> when {
                    isAllSelected -> {
                        selectedFilesSize -= it.size
                        selectedGroupSize -= it.size
                        it.copy(selected = false)
                    }

                    else -> {
                        selectedFilesSize += it.size
                        selectedGroupSize += it.size
                        it.copy(selected = true)
                    }
                }

                else -> it
            }
        }

        groups[groupIndex] = group.copy(
            files = files,
            selectedSize = selectedGroupSize
        )

        state.value = model.copy(
            groups = groups,
            selectedFilesSize = selectedFilesSize
        )
    }

    /**
     * When the purchase check passes and the state is Success, this emits Delete with the selected
     * paths, group by group and then file by file. For example, groups [a*, b] and [c*] give [a,
     * c], and an empty selection emits an empty list. With any other state nothing happens; when
     * the check fails, the paywall slot opens instead.
     */
    internal suspend fun deleteSelected() = deleteQueue.withLock {
        when {
            billingService.check() -> when (val config = state.value) {
                is Success -> {
                    outputConsumer(Delete(config.groups.flatMap { g -> g.files.filter { it.selected }.map { it.path } }))
                }

                else -> Unit
            }

            else -> pendingActions.activate(Unit)
        }
    }

    /**
     * Uses searchMutex, not deleteQueue, so the search doesn't wait behind selection changes.
     */
    internal suspend fun search() = searchMutex.withLock {
        // coroutineScope keeps the lock held until every coroutine the body starts has finished.
        coroutineScope {
            searchBody()
        }
    }

    /** The scan's body: see [SearchJob]. */
    private suspend fun CoroutineScope.searchBody() = SearchJob(this@SearchComponent).invoke(this)

    /** The screen state, as the scan and its progress collector update it. */
    internal val stateValue: MutableStateFlow<ProcessState> get() = state

    /** Builds the storage scanner for a scan request. */
    internal val scannerFactory: ParametersFactory get() = createScanner

    /** The feature's settings (the large-file threshold is its value). */
    internal val config: FeatureConfig get() = featureConfig

    /** The paywall's Hidden output (done, or dismissed) closes its slot; signing in from it keeps it open. */
    fun onBillingOutput(output: Any?) {
        if (output == SheetController.Hidden) pendingActions.dismiss()
    }

    /** The user leaves the tool from the search screen. */
    fun onCloseClicked() {
        outputConsumer(PathAction.None)
    }

    private companion object {
        /**
         * Tag for the warning logged when a path can't be viewed.
         */
        val TAG = logTag("SmartSearch", "SearchComponent")
    }
}
