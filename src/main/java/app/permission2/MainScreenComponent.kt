package app.permission2
import com.arkivanov.decompose.router.slot.ChildSlotCalls
import com.arkivanov.decompose.router.stack.AnyStackNavigation
import com.arkivanov.decompose.router.slot.AnySlotNavigation

import android.content.Context
import app.batteryinfo.Notifications
import app.components.AppComponentContext
import app.errors.ErrorHandler
import app.filemanager.SessionState
import app.manager.Timer
import app.navigation.HostCallbacks
import app.navigation.MainHostComponent
import app.navigation.MainScreenRoute
import app.navigation.PermissionsConfig
import app.navigation.StateHolder
import app.optimizer.ImageOptimizer
import app.picker.Settings
import app.store.Store
import app.store.StoreOutput
import app.value.Dependencies
import android.content.Context.MODE_PRIVATE
import app.batteryinfo.BatteryInfoComponent
import app.billing.ChildOutputDispatcher
import app.billing.LargeFilesComponent
import app.filemanager.SearchDuplicatesRouter
import app.manager.AppManagerComponent
import app.navigation.AppManagerDestination
import app.navigation.AppManagerRoute
import app.navigation.BatteryInfoDestination
import app.navigation.BatteryInfoRoute
import app.navigation.Destination
import app.navigation.MainScreenState
import app.navigation.Screen
import app.navigation.ScreenNavigation
import app.navigation.SearchDuplicatesDestination
import app.navigation.SearchDuplicatesRoute
import app.navigation.SearchLargeFilesDestination
import app.navigation.SearchLargeFilesRoute
import app.navigation.SmartSearchDestination
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorDestination
import app.navigation.VideoCompressorRoute
import app.permission.CloseEvent
import app.permission.PermissionChecker
import app.permission.PermissionRequester
import app.picker.SmartSearchComponent
import app.requirement.RequirementEvaluator
import org.koin.core.component.get
import com.arkivanov.decompose.router.slot.dismiss
import org.koin.core.component.inject
import app.navigation.routes.MainScreenRoute

/**
 * Top level component
 */
class MainScreenComponent(
    componentContext: AppComponentContext,
    val context: Context,
    val dependencies: Dependencies,
    val store: Store,
    val settings: Settings,
    val notificationsInitializer: Notifications,
    val sessionState: SessionState,
    val timer: Timer,
    val imageOptimizer: ImageOptimizer,
    val errorHandler: ErrorHandler,
    val stateHolder: StateHolder,
    val hostCallbacks: HostCallbacks,
) : MainHostComponent, AppComponentContext by componentContext {

    /**
     * Both navigation objects sit above stack and dialogSlot because those initializers read them,
     * and properties initialize top to bottom.
     */
    val dialogNavigation = AnySlotNavigation()

    val navigation = AnyStackNavigation(1)

    val stack =
        com.arkivanov.decompose.router.stack.ChildStackCalls.childStack(
            this,
            navigation,
            MainHostComponent.Configuration.serializer(),
            MainScreenRoute,
            true,
            ::childFactory,
            8,
        )

    val dialogSlot =
        ChildSlotCalls.childSlot(
            this,
            dialogNavigation,
            PermissionsConfig.serializer(),
            SlotDefault,
            null,
            true,
            ::dialogChildFactory,
            8,
        )

    // Goes one screen back in the stack
    fun onStoreOutput(output: StoreOutput) = when (output) {
        // The when is an expression, so every StoreOutput needs a branch. DROP_TOP_ALT leaves a
        // one-entry stack as it is.
        StoreOutput.NavigateBack -> navigation.navigate(StackTrimFunction.DROP_TOP_ALT, NavigationCompleteCallback(1))
    }

    /** The app's checks and the requester the tiles and the permission dialog use (from the app's Koin). */
    val requirementEvaluator: RequirementEvaluator by inject()

    val grantChecker: PermissionChecker by inject()

    val permissionRequester: PermissionRequester by inject()

    /** The navigations under the names the main host's navigation (ChildOutputDispatcher case 19) uses. */
    val stackValue get() = stack

    val slotNavigation get() = dialogNavigation

    /** The dashboard at the bottom of the stack, and each tool's screen over it. */
    fun childFactory(screen: Screen, componentContext: AppComponentContext): Destination = when (screen) {
        is MainScreenRoute -> MainScreenState(this)
        is AppManagerRoute -> AppManagerDestination(
            AppManagerComponent(componentContext, context, dependencies, settings, closeOutput(16, "AppManager")),
        )
        is BatteryInfoRoute -> BatteryInfoDestination(
            BatteryInfoComponent(componentContext, context, dependencies, hostCallbacks),
        )
        is SearchDuplicatesRoute -> SearchDuplicatesDestination(
            SearchDuplicatesRouter(componentContext, get()) { closeOutput(18, "SearchDuplicates").invoke(CloseEvent) },
        )
        is SearchLargeFilesRoute -> SearchLargeFilesDestination(
            LargeFilesComponent(
                componentContext, get<app.picker.FeatureConfig>().minLargeFileSize / 10_000_000, get(), get(),
                closeOutput(20, "SearchLargeFiles"),
            ),
        )
        is SmartSearchRoute -> SmartSearchDestination(
            SmartSearchComponent(componentContext, get(), get(), get(), closeOutput(21, "SmartSearch")),
        )
        is VideoCompressorRoute -> VideoCompressorDestination(
            app.compressor.VideoCompressorComponent(componentContext) { closeOutput(22, "VideoCompressor").invoke(it) },
        )
        else -> throw IllegalArgumentException("Unknown screen $screen")
    }

    /** A tool's output callback: its CloseEvent reaches [onChildOutput] through the hub's case [case]. */
    private fun closeOutput(case: Int, tool: String) = ChildOutputDispatcher(
        1, this, MainScreenComponent::class.java, "on${tool}Output", "on${tool}Output(Lapp/permission/CloseEvent;)V", 0, case,
    )

    /** A tool is done: its screen leaves the stack (the dashboard stays). */
    fun onChildOutput(event: CloseEvent) {
        navigation.navigate(StackTrimFunction.DROP_TOP_ALT, NavigationCompleteCallback(2))
    }

    /**
     * The permission dialog: it goes through the missing permissions, then closes itself; with all of them
     * granted, the tile that asked opens its tool (case 19 checks again).
     */
    fun dialogChildFactory(config: PermissionsConfig, componentContext: AppComponentContext) =
        PermissionsRequestComponent(componentContext, context, grantChecker, permissionRequester, config.permissions) {
            dialogNavigation.dismiss()
            if (config.permissions.all(grantChecker::isGranted)) askingTile?.let(::navigate)
        }

    /** The tile whose tool waits behind the permission dialog. */
    private var askingTile: ScreenNavigation? = null

    /** A dashboard entry: opens its tool, or the permission dialog first (ChildOutputDispatcher case 19). */
    fun navigate(target: ScreenNavigation) {
        askingTile = target
        ChildOutputDispatcher(
            1, this, MainScreenComponent::class.java, "navigate", "navigate(Lapp/navigation/ScreenNavigation;)V", 0, 19,
        ).invoke(target)
    }

    override fun onSmartSearchClicked() = navigate(ScreenNavigation.SmartSearch)

    override fun onLargeFilesClicked() = navigate(ScreenNavigation.LargeFiles)

    override fun onDuplicatesClicked() = navigate(ScreenNavigation.Search)

    override fun onAppManagerClicked() = navigate(ScreenNavigation.AppManager)

    override fun onVideoCompressorClicked() = navigate(ScreenNavigation.VideoCompressor)

    override fun onBatteryInfoClicked() = navigate(ScreenNavigation.Settings)
}
