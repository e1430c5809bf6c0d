/*
 * Drives one of two screens, picked by the constructor. Mode 0 runs a single video compression and
 * reports its progress and result. Mode 1 walks device storage for videos and shows them grouped
 * and sorted. Each constructor restores its state from the parent's state keeper under the state
 * class's simple name, then registers the flow so its latest value is saved again. The untyped
 * fields hold different objects per mode and are cast where used, so each method must only be
 * called in its own mode. In mode 1, scans, sort changes and refreshes all regroup the video list
 * and write it into stateFlow.
 */
package app.billing2

import android.content.Context
import format.VideoListEvent
import app.auth2.FactoryLambda
import app.component.AppComponentContext
import app.compress.CompressConfig
import app.compress.ChangeSortDirection
import app.compress.ChangeSortMethod
import app.compress.CompressIdle
import app.compress.CompressState
import app.compress.LoadIdle
import app.compress.LoadState
import app.compress.RefreshAction
import app.compress.SearchedState
import app.domain.stats.DateGroup
import app.domain.stats.SizeBucket
import app.domain.stats.SizeGroup
import app.domain.stats.SortMethod
import app.domain.stats.CompressorSortPreferences
import app.domain.stats.VideoGroup
import app.domain.stats.VideoModel
import path.PathResolvers
import app.io.local.LocalPath
import app.lifecycle.DestroyCallbacks
import app.lifecycle.OneTimeCallbacks
import app.media.MediaFileReader
import app.settings.PreferenceStorage
import app.storage.StoragePaths
import app.settings.PreferenceStore as Store
import app.task.Task
import app.task.TaskManager
import app.util.runInScope
import app.component.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.mivetix.io.files.PathResolver
import com.mivetix.io.files.PathType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import app.billing.StateUpdater
import app.compress.CompressSuccess
import app.compress.LoadFailure
import app.domain.sheet.PaywallSheetFactory
import app.domain.sheet.SheetController
import app.screens.ParentScreenComponent
import app.storage.CompressResult
import app.storage.VideoCompressTask
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.coroutineScope
import org.koin.mp.KoinPlatform
import kotlinx.serialization.KSerializer
import app.compress.Action
import app.compress.OpenPreview

/**
 * Every context member below returns the parent's object, so the component has no lifecycle,
 * scopes or state keeper of its own.
 */
class CompressorScreenComponent : AppComponentContext, ParentScreenComponent {

    /**
     * Mode 0 constructor. The config names the video and its parameters, the task manager runs the
     * work, navigator builds the task, and onOutput receives the success.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        parent: AppComponentContext,
        storage: CompressConfig,
        context: Context,
        deps: TaskManager,
        navigator: FactoryLambda,
        onOutput: (Nothing) -> Unit,
    ) : super() {
        this.mode = 0
        this.parent = parent
        this.storage = storage
        this.context = context
        this.deps = deps
        this.navigator = navigator
        // In this mode the field holds the output callback, which compress() casts to
        // (CompressSuccess) -> Unit.
        this.sortMethodStore = onOutput
        val serializer = LoadState.Companion.serializer() as KSerializer<LoadState>
        val key = LoadState::class.simpleName ?: "SAVEABLE_KEY"
        val keeper = parent.stateKeeper
        // consume returns null when nothing was saved, for example on first creation, so the
        // screen then starts idle.
        val savedState = keeper.consume(key = key, strategy = serializer) ?: LoadIdle.INSTANCE

        val internalStateFlow = MutableStateFlow(savedState)
        // The supplier reads the flow's value only when state is saved, so the newest state is
        // kept, not the restored one.
        keeper.register(key = key, strategy = serializer, supplier = internalStateFlow::value)
        this.stateFlow = internalStateFlow as MutableStateFlow<Any>
        this.modalNavigation = SlotNavigation()
        this.executionMutex = stateFlow.asStateFlow()

        // The slot takes Unit configurations and leaves back presses alone; its children are built
        // by the factory object given this component.
        this.modalSlot = childSlot(
            source = modalNavigation, serializer = kotlinx.serialization.builtins.BuiltinSerializerInstances.UnitSerializer, handleBackButton = false, childFactory = FactoryLambda(2, this)
        )
        val lifecycle = parent.lifecycle
        lifecycle.subscribe(OneTimeCallbacks(1, lifecycle, this))

        val currentLifecycle = parent.lifecycle
        // A parent that is already destroyed sends no further destroy event, so any task is
        // cancelled here instead of waiting for a callback.
        if (currentLifecycle.state == Lifecycle.State.DESTROYED) (this.sortDescendingStore as Task?)?.cancel()
        else currentLifecycle.subscribe(DestroyCallbacks(1, this))
    }

    /**
     * Mode 1 constructor: the resolvers walk storage, the preferences keep the sort choice, the
     * reader reads metadata, and onOutput receives navigation events.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        parent: AppComponentContext,
        context: Context,
        resolvers: PathResolvers,
        preferences: PreferenceStorage,
        reader: MediaFileReader,
        onOutput: (Nothing) -> Unit,
    ) : super() {
        this.mode = 1
        this.parent = parent
        this.context = context
        this.storage = resolvers
        this.deps = reader
        // Later cast to (OpenPreview) -> Unit or (Action) -> Unit, depending on the event.
        this.navigator = onOutput
        val serializer = CompressState.Companion.serializer() as KSerializer<CompressState>
        val key = CompressState::class.simpleName ?: "SAVEABLE_KEY"
        val keeper = parent.stateKeeper
        val savedState = keeper.consume(key = key, strategy = serializer) ?: CompressIdle.INSTANCE

        val internalStateFlow = MutableStateFlow(savedState)
        keeper.register(key = key, strategy = serializer, supplier = internalStateFlow::value)
        this.stateFlow = internalStateFlow as MutableStateFlow<Any>


        val sortMethodPreference = CompressorSortPreferences.sortMethod
        // The sort method is stored as the enum's name, for example "BY_SIZE"; scanAndSync parses
        // it back with valueOf.
        this.sortMethodStore = preferences.preference(sortMethodPreference.defaultValue, sortMethodPreference.name)

        val sortDirectionPreference = CompressorSortPreferences.sortByDescending
        this.sortDescendingStore = preferences.preference(sortDirectionPreference.defaultValue, sortDirectionPreference.name)


        this.modalNavigation = SlotNavigation()
        // Scans lock this mutex, so two refreshes run one after the other instead of interleaving.
        this.executionMutex = Mutex()

        this.modalSlot = childSlot(
            source = modalNavigation, serializer = kotlinx.serialization.builtins.BuiltinSerializerInstances.UnitSerializer, handleBackButton = false, childFactory = FactoryLambda(3, this)
        )
        val lifecycle = parent.lifecycle
        lifecycle.subscribe(OneTimeCallbacks(3, lifecycle, this))
    }

    /**
     * 0 for the compression constructor, 1 for the list constructor; it decides what the Any-typed
     * fields below hold.
     */
    private val mode: Int

    private val parent: AppComponentContext

    /**
     * CompressConfig in mode 0, PathResolvers in mode 1.
     */
    private val storage: Any

    private val context: Context

    /**
     * TaskManager in mode 0, MediaFileReader in mode 1.
     */
    private val deps: Any

    private val navigator: Function<*>

    /**
     * Output callback in mode 0, sort method preference in mode 1.
     */
    private val sortMethodStore: Any

    /**
     * Mode 0: the running task once compress() has queued it, null before then. Mode 1: the
     * descending-order preference.
     */
    private var sortDescendingStore: Any? = null

    internal val stateFlow: MutableStateFlow<Any>

    private val modalNavigation: SlotNavigation<Any>

    private val modalSlot: Value<ChildSlot<Any, Any>>

    private val executionMutex: Any

    override val lifecycle: Lifecycle
        get() = when (this.mode) {
            0     -> parent.lifecycle
            else  -> parent.lifecycle
        }

    override val instanceKeeper: InstanceKeeper
        get() = when (this.mode) {
            0     -> parent.instanceKeeper
            else  -> parent.instanceKeeper
        }

    override val backHandler: BackHandler
        get() = when (this.mode) {
            0     -> parent.backHandler
            else  -> parent.backHandler
        }

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = when (this.mode) {
            0     -> parent.componentContextFactory
            else  -> parent.componentContextFactory
        }

    override val coroutineScope: CoroutineScope
        get() = when (this.mode) {
            0     -> parent.coroutineScope
            else  -> parent.coroutineScope
        }

    override val stateKeeper: StateKeeper
        get() = when (this.mode) {
            0     -> parent.stateKeeper
            else  -> parent.stateKeeper
        }

    override val scope: CoroutineScope
        get() = parent.scope

    /** The screen's state: LoadState in mode 0, CompressState in mode 1. */
    val state: MutableStateFlow<Any>
        get() = stateFlow

    /** Mode 1: reads each found video's metadata. */
    val videoInfoLoader: MediaFileReader
        get() = deps as MediaFileReader

    /** The modal slot's child: the paywall sheet, closed by its Hidden output (signing in from it keeps it open). */
    override fun createChild(componentContext: ComponentContext): Any =
        KoinPlatform.getKoin().get<PaywallSheetFactory>().createComponent(componentContext) { if (it == SheetController.Hidden) modalNavigation.dismiss(); Unit }

    /**
     * Mode 0: queues the compression of the configured video through the task manager, shows its
     * progress, and hands the result up (or shows the failure).
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun compress() {
        val config = storage as CompressConfig
        // The factory receives the video and its parameters and must return a VideoCompressTask,
        // or the cast throws.
        val task = (navigator as FactoryLambda)(config.video, config.parameters) as VideoCompressTask
        val running = (deps as TaskManager).addTask(task)
        // Kept so that cancelCompress() and the destroy path can cancel the running task.
        sortDescendingStore = running
        // coroutineScope waits for all of its children, so the progress collector is cancelled
        // once await returns; without that the scope would wait for the progress flow to end.
        val result = coroutineScope {
            val progress = launch { task.progress.collect(StateUpdater(3, this@CompressorScreenComponent)) }
            running.await().also { progress.cancel() }
        }
        // Null when the task failed or returned something other than a CompressResult; both cases
        // show the failure state.
        val compressed = result.getOrNull() as? CompressResult
        if (compressed != null) {
            (sortMethodStore as (CompressSuccess) -> Unit)(CompressSuccess(compressed.origVideo, compressed.tmpVideo))
        } else {
            stateFlow.value = LoadFailure.INSTANCE
        }
    }

    /** Mode 1: walks storage again (the list's refresh). */
    suspend fun loadVideos() = scanAndSync()

    /** Stores a new sort method and/or direction (null keeps it) and regroups the shown list. */
    suspend fun reload(sortMethod: SortMethod?, sortByDescending: Boolean?) = updateState(sortMethod, sortByDescending)

    /** Mode 1: the user picked [video]; the root opens its settings screen. */
    @Suppress("UNCHECKED_CAST")
    fun openPreview(video: VideoModel) {
        (navigator as (OpenPreview) -> Unit)(OpenPreview(video))
    }

    /** Mode 1: the user left the video list. */
    @Suppress("UNCHECKED_CAST")
    fun close() {
        (navigator as (Action) -> Unit)(Action.None)
    }

    /** Mode 0: the screen is gone, so its compression stops. */
    internal fun cancelCompress() {
        (sortDescendingStore as Task?)?.cancel()
    }

    /**
     * Each event launches in the parent's scope and returns at once. A sort event passes null for
     * the field it does not change, so updateState keeps that field's current value.
     */
    fun onOutput(output: VideoListEvent) {
        when (output) {

            is ChangeSortMethod -> {
                parent.coroutineScope.launch {
                    updateState(
                        sortMethod = output.method, sortByDescending = null
                    )
                }
            }

            is ChangeSortDirection -> {

                parent.coroutineScope.launch {
                    updateState(
                        sortMethod = null, sortByDescending = output.byDescending
                    )
                }

            }

            is RefreshAction -> {
                parent.coroutineScope.launch {
                    // This runs through the same mutex-guarded scan as loadVideos.
                    scanAndSync()
                }
            }
        }
    }

    suspend fun scanAndSync() {
        (executionMutex as Mutex).withLock {
            val files = ArrayList<VideoModel>()
            // The search always starts from the storage root for this context.
            val searchRoot = LocalPath(StoragePaths.forContext(context))
            val resolvers = storage as PathResolvers
            // Picks the resolver that can walk this kind of path; the same resolver is also handed
            // to the callback.
            val resolver = when (searchRoot.getType()) {
                PathType.Local -> resolvers.local
                PathType.SAF -> resolvers.saf
            }
            // The callback fills files during the walk; the grouping below sees only what the list
            // holds once walk returns.
            resolver.walk(searchRoot, CollectVideosCallback(this, resolver, files))
            // Sort settings are read from the preferences at each scan; a stored name that matches
            // no SortMethod makes valueOf throw.
            val sortMethod = SortMethod.valueOf((sortMethodStore as Store<*>).value as String)
            val sortByDescending = (sortDescendingStore as Store<*>).value as Boolean
            val groups = groupFiles(files, sortMethod, sortByDescending)
            // No videos found: the state goes back to idle and the empty-scan block runs in the
            // component's scope.
            if (groups.isEmpty()) {
                stateFlow.update { CompressIdle.INSTANCE }
                runInScope(EmptyScanBlock(this))
            } else {
                stateFlow.update {
                    SearchedState(groups = groups, sortMethod = sortMethod, sortByDescending = sortByDescending)
                }
            }
        }
    }

    private suspend fun groupFiles(
        files: List<VideoModel>, sortMethod: SortMethod, sortByDescending: Boolean,
    ): List<VideoGroup> {
        return when (sortMethod) {

            SortMethod.BY_SIZE -> {
                // Thresholds are checked from largest down, so each file lands in the first bucket
                // it reaches. For example, 2147483648 bytes or more goes to GREATER_2GB, exactly
                // 1073741824 goes to GREATER_1GB, and 600 MB (629145600) goes to GREATER_500MB.
                val sizeGroups = files.groupBy { file ->
                    when {
                        file.size >= 2 * 1073741824L -> SizeBucket.GREATER_2GB
                        file.size >= 1 * 1073741824L -> SizeBucket.GREATER_1GB
                        file.size >= 500 * 1048576L -> SizeBucket.GREATER_500MB
                        else -> SizeBucket.GREATER_0
                    }
                }

                // Buckets are added in a fixed order from largest to smallest, and buckets with no
                // videos are skipped.
                val groupedList = buildList {
                    sizeGroups[SizeBucket.GREATER_2GB]?.takeIf { it.isNotEmpty() }?.let { group ->
                        add(
                            SizeGroup(
                                value = SizeBucket.GREATER_2GB,
                                videos = sortGroups(group, sortMethod, sortByDescending),
                            )
                        )
                    }
                    sizeGroups[SizeBucket.GREATER_1GB]?.takeIf { it.isNotEmpty() }?.let { group ->
                        add(
                            SizeGroup(
                                value = SizeBucket.GREATER_1GB,
                                videos = sortGroups(group, sortMethod, sortByDescending),
                            )
                        )
                    }
                    sizeGroups[SizeBucket.GREATER_500MB]?.takeIf { it.isNotEmpty() }?.let { group ->
                        add(
                            SizeGroup(
                                value = SizeBucket.GREATER_500MB,
                                videos = sortGroups(group, sortMethod, sortByDescending),
                            )
                        )
                    }
                    sizeGroups[SizeBucket.GREATER_0]?.takeIf { it.isNotEmpty() }?.let { group ->
                        add(
                            SizeGroup(
                                value = SizeBucket.GREATER_0,
                                videos = sortGroups(group, sortMethod, sortByDescending),
                            )
                        )
                    }
                }

                // Buckets are built largest first; ascending order shows them reversed
                if (sortByDescending) groupedList
                else groupedList.asReversed()
            }

            SortMethod.BY_DATE -> {
                // Groups by the start of the UTC day, since Instant truncation uses UTC. For
                // example, 90000000 ms becomes 86400000.
                val groups = files.groupBy { file ->
                    val instant = Instant.ofEpochMilli(file.metadata.date)
                    instant.truncatedTo(ChronoUnit.DAYS).toEpochMilli()
                }
                val dateGroups = groups.map { (timestamp, list) ->
                    DateGroup(
                        value = timestamp,
                        videos = sortGroups(list, sortMethod, sortByDescending),
                    )
                }
                // Days are ordered by their start time; the videos inside each day were already
                // sorted by sortGroups.
                if (sortByDescending) dateGroups.sortedByDescending { it.value }
                else dateGroups.sortedBy { it.value }
            }
        }
    }

    /**
     * Sorts within one group by the key the grouping used, in the same direction. The Kotlin sorts
     * are stable, so videos with equal keys keep their walk order.
     */
    private fun sortGroups(
        group: List<VideoModel>, sortMethod: SortMethod, sortByDescending: Boolean,
    ): List<VideoModel> {
        return when (sortMethod) {
            SortMethod.BY_DATE ->
                if (sortByDescending) group.sortedByDescending { it.metadata.date }
                else group.sortedBy { it.metadata.date }

            SortMethod.BY_SIZE ->
                if (sortByDescending) group.sortedByDescending { it.size }
                else group.sortedBy { it.size }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateState(sortMethod: SortMethod?, sortByDescending: Boolean?) {

        val current = stateFlow

        // Preferences are written before the state check, so a choice made while no list is shown
        // still applies to the next scan.
        if (sortMethod != null) (sortMethodStore as Store<String>).set(sortMethod.name)
        if (sortByDescending != null) (sortDescendingStore as Store<Boolean>).set(sortByDescending)

        // Only a shown list is regrouped; in any other state the method ends after saving the
        // preferences.
        val loadedState = current.value as? SearchedState ?: return
        // A null argument keeps the shown value. For example, a direction change to false on a
        // descending BY_DATE list gives an ascending BY_DATE list.
        val newSortMethod = sortMethod ?: loadedState.sortMethod
        val newSortDescending = sortByDescending ?: loadedState.sortByDescending

        // Regroups the videos already shown without walking storage again.
        val all = loadedState.groups.flatMap { (it as VideoGroup).videos }
        val renewedGroups = groupFiles(all, newSortMethod, newSortDescending)
        // The new value is built from loadedState, captured before grouping, not from the lambda's
        // current value.
        current.update {
            loadedState.copy(
                groups = renewedGroups, sortMethod = newSortMethod, sortByDescending = newSortDescending
            )
        }
    }
}
